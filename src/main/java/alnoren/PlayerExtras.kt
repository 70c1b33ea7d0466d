package alnoren

/**
 * Player extras payload that an [ExtendedPlayerControl] maps.
 */
class PlayerExtras
