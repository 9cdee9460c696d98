package com.mellador.byrmy.android.ohayoo.resources;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int dlg_dislike_custom = 2131296287;
    }

    public static final class id {
        private id() {
        }

        public static final int lv_dislike_custom = 2131165349;
    }

    public static final class xml {
        private xml() {
        }

        public static final int file_paths = 2131689472;
    }
}
