// Stand-in for the resource class com.algolia.instantsearch.R (InstantSearch Android v1). The real
// library isn't served here; its two ids are the appcompat SearchView child ids, looked up at
// runtime because androidx.appcompat.R is not on the compile classpath.
package com.algolia.instantsearch;

import android.content.res.Resources;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int search_close_btn = lookup("search_close_btn");
        public static final int search_src_text = lookup("search_src_text");

        private id() {
        }

        private static int lookup(String name) {
            try {
                return Class.forName("androidx.appcompat.R$id").getField(name).getInt(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return Resources.getSystem().getIdentifier(name, "id", "android");
            }
        }
    }
}
