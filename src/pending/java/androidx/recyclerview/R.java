package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969085;
        public static int fastScrollHorizontalThumbDrawable = 2130969086;
        public static int fastScrollHorizontalTrackDrawable = 2130969087;
        public static int fastScrollVerticalThumbDrawable = 2130969088;
        public static int fastScrollVerticalTrackDrawable = 2130969089;
        public static int layoutManager = 2130969246;
        public static int recyclerViewStyle = 2130969580;
        public static int reverseLayout = 2130969587;
        public static int spanCount = 2130969667;
        public static int stackFromEnd = 2130969736;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165394;
        public static int fastscroll_margin = 2131165395;
        public static int fastscroll_minimum_range = 2131165396;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165430;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165431;
        public static int item_touch_helper_swipe_escape_velocity = 2131165432;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362234;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969246, 2130969587, 2130969667, 2130969736};

        private styleable() {
        }
    }
}
