/*
 * Loadable and its nested Reader each extend markers.Input separately, declaring no members.
 */
package mi0

interface Loadable : markers.Input { interface Reader : markers.Input }
