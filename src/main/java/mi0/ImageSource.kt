/*
 * Types image sources as ImageInput too; the interface adds no members.
 */
package mi0

interface ImageSource : mi0.ImageInput
