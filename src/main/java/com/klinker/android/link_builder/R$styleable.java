/*
 * Groups the link builder's attribute ids into a styleable array, with index constants for reading
 * it.
 */
package com.klinker.android.link_builder;

public final class R$styleable {
        public static final int LinkBuilder_defaultLinkColor = 0;
        public static final int LinkBuilder_defaultTextColorOfHighlightedLink = 1;
        /**
         * Element order matches the index constants above.
         */
        public static final int[] LinkBuilder = new int[]{
                R$attr.defaultLinkColor,
                R$attr.defaultTextColorOfHighlightedLink
        };

        private R$styleable() {
        }
    }
