/*
 * Groups twenty-two nested final classes, Builder1 through Builder22, that declare no fields or
 * methods and each have only a private constructor, as the outer class does. Java lets code inside
 * ComponentBuilders call those private constructors, but none of it does, so no instances are
 * created here.
 */
package com.jalvavia.mytv;

/**
 * Final with a private constructor, so it cannot be subclassed or instantiated from outside; it
 * exists only to hold the nested types.
 */
public final class ComponentBuilders {

    /** Private constructor to prevent instantiation */
    private ComponentBuilders() {}

    /**
     * Every builder from here to Builder22 has this same shape, with no supertype but Object and
     * nothing to configure or build.
     */
    public static final class Builder1 {

        private Builder1() {}

    }

    public static final class Builder2 {

        private Builder2() {}

    }

    public static final class Builder3 {

        private Builder3() {}

    }

    public static final class Builder4 {

        private Builder4() {}

    }

    public static final class Builder5 {

        private Builder5() {}

    }

    public static final class Builder6 {

        private Builder6() {}

    }

    public static final class Builder7 {

        private Builder7() {}

    }

    public static final class Builder8 {

        private Builder8() {}

    }

    public static final class Builder9 {

        private Builder9() {}

    }

    public static final class Builder10 {

        private Builder10() {}

    }

    public static final class Builder11 {

        private Builder11() {}

    }

    public static final class Builder12 {

        private Builder12() {}

    }

    public static final class Builder13 {

        private Builder13() {}

    }

    public static final class Builder14 {

        private Builder14() {}

    }

    public static final class Builder15 {

        private Builder15() {}

    }

    public static final class Builder16 {

        private Builder16() {}

    }

    public static final class Builder17 {

        private Builder17() {}

    }

    public static final class Builder18 {

        private Builder18() {}

    }

    public static final class Builder19 {

        private Builder19() {}

    }

    public static final class Builder20 {

        private Builder20() {}

    }

    public static final class Builder21 {

        private Builder21() {}

    }

    public static final class Builder22 {

        private Builder22() {}

    }

}
