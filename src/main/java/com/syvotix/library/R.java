package com.syvotix.library;

public final class R {
    public static final class anim {
        public static final int svfade_in_center = 2131034126;
        public static final int svfade_out_center = 2131034127;
        public static final int svslide_in_bottom = 2131034128;
        public static final int svslide_in_top = 2131034129;
        public static final int svslide_out_bottom = 2131034130;
        public static final int svslide_out_top = 2131034131;
    }

    public static final class attr {
        public static final int max = 2130772068;
        public static final int roundColor = 2130772065;
        public static final int roundProgressColor = 2130772066;
        public static final int roundWidth = 2130772067;
        public static final int style = 2130772069;
    }

    public static final class color {
        public static final int bgColor_overlay = 2131492874;
        public static final int bgColor_overlay_black = 2131492875;
        public static final int bgColor_svprogressdefaultview = 2131492876;
        public static final int roundColor_svprogresshuddefault = 2131492929;
        public static final int roundProgressColor_svprogresshuddefault = 2131492930;
        public static final int textColor_svprogresshuddefault_msg = 2131492940;
    }

    public static final class dimen {
        public static final int margintop_svprogresshuddefault_msg = 2131230824;
        public static final int padding_svprogresshuddefault = 2131230828;
        public static final int radius_svprogresshuddefault = 2131230829;
        public static final int size_image_bigloading = 2131230830;
        public static final int size_image_smallloading = 2131230831;
        public static final int size_minwidth_svprogresshuddefault = 2131230832;
        public static final int textSize_svprogresshuddefault_msg = 2131230833;
    }

    public static final class drawable {
        public static final int bg_overlay_gradient = 2130837574;
        public static final int bg_svprogresshuddefault = 2130837576;
        public static final int ic_svstatus_error = 2130837579;
        public static final int ic_svstatus_info = 2130837580;
        public static final int ic_svstatus_loading = 2130837581;
        public static final int ic_svstatus_success = 2130837582;
    }

    public static final class id {
        public static final int FILL = 2131558455;
        public static final int STROKE = 2131558456;
        public static final int circleProgressBar = 2131558554;
        public static final int ivBigLoading = 2131558552;
        public static final int ivSmallLoading = 2131558553;
        public static final int sv_outmost_container = 2131558521;
        public static final int tvMsg = 2131558555;
    }

    public static final class integer {
        public static final int svanimation_default_duration = 2131361798;
    }

    public static final class layout {
        public static final int layout_svprogresshud = 2130968614;
        public static final int view_svprogressdefault = 2130968630;
    }

    public static final class string {
        public static final int app_name = 2131099697;
    }

    public static final class style {
        public static final int AlertActivity_AlertStyle = 2131296383;
    }

    public static final class styleable {
        public static final int SVCircleProgressBar_max = 3;
        public static final int SVCircleProgressBar_roundColor = 0;
        public static final int SVCircleProgressBar_roundProgressColor = 1;
        public static final int SVCircleProgressBar_roundWidth = 2;
        public static final int SVCircleProgressBar_style = 4;
        public static final int[] SVCircleProgressBar = {2130772065, 2130772066, 2130772067, 2130772068, 2130772069};
    }
}
