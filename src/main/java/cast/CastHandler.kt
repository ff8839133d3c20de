package cast

/** The series player's cast (second-screen) handler: the player declares one and never sets or uses it. */
class CastHandler
