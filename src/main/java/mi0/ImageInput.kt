/*
 * Declares image inputs as a kind of ResourceInput, with no members of their own.
 */
package mi0

interface ImageInput : mi0.ResourceInput
