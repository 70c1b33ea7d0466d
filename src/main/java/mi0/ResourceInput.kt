/*
 * Places resource inputs directly under markers.Input, adding no members of their own.
 */
package mi0

interface ResourceInput : markers.Input
