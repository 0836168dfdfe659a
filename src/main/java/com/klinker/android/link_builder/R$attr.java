/*
 * Holds Android attribute resource ids for the link builder's styling attributes, which
 * R$styleable reads.
 */
package com.klinker.android.link_builder;

public final class R$attr {
        public static final int defaultLinkColor = 0x7f040115;
        public static final int defaultTextColorOfHighlightedLink = 0x7f040117;
        public static final int linkBuilderStyle = 0x7f04022a;

        private R$attr() {
        }
    }
