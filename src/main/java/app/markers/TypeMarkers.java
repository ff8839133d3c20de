/*
 * Groups sixteen empty nested classes, TypeMarkerA to TypeMarkerP, each final with only a private
 * constructor. None has fields or methods, and nothing outside TypeMarkers can create one, so they
 * can serve only as types.
 */
package app.markers;

public final class TypeMarkers {
  public static final class TypeMarkerA {
    private TypeMarkerA() {
    }
  }

  public static final class TypeMarkerB {
    private TypeMarkerB() {
    }
  }

  public static final class TypeMarkerC {
    private TypeMarkerC() {
    }
  }

  public static final class TypeMarkerD {
    private TypeMarkerD() {
    }
  }

  public static final class TypeMarkerE {
    private TypeMarkerE() {
    }
  }

  public static final class TypeMarkerF {
    private TypeMarkerF() {
    }
  }

  public static final class TypeMarkerG {
    private TypeMarkerG() {
    }
  }

  public static final class TypeMarkerH {
    private TypeMarkerH() {
    }
  }

  public static final class TypeMarkerI {
    private TypeMarkerI() {
    }
  }

  public static final class TypeMarkerJ {
    private TypeMarkerJ() {
    }
  }

  public static final class TypeMarkerK {
    private TypeMarkerK() {
    }
  }

  public static final class TypeMarkerL {
    private TypeMarkerL() {
    }
  }

  public static final class TypeMarkerM {
    private TypeMarkerM() {
    }
  }

  public static final class TypeMarkerN {
    private TypeMarkerN() {
    }
  }

  public static final class TypeMarkerO {
    private TypeMarkerO() {
    }
  }

  public static final class TypeMarkerP {
    private TypeMarkerP() {
    }
  }

  /**
   * The private constructor keeps TypeMarkers itself from being instantiated outside the class.
   */
  private TypeMarkers() {
  }
}
