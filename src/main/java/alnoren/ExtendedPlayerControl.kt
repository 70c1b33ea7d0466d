/*
 * Declares an interface that adds no members beyond Mapper typed to PlayerExtras.
 */
package alnoren

import app.bridge.fn.Mapper

interface ExtendedPlayerControl: Mapper<PlayerExtras>
