package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Minified name of androidx.core's ContextCompat; {@code c.b} is getDrawable. */
public final class a_2 {

    private a_2() {
    }

    public static final class c {

        private c() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
