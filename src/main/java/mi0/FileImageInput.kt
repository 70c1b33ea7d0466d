/*
 * Marks file-based image inputs as a kind of ImageInput, adding no members.
 */
package mi0

interface FileImageInput : mi0.ImageInput
