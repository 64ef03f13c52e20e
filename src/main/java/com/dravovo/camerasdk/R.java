package com.dravovo.camerasdk;

public final class R {
    public static final class anim {
        public static final int camerasdk_push_up_in = 2130771978;
        public static final int camerasdk_push_up_out = 2130771979;
    }

    public static final class color {
        public static final int camerasdk_action_bar = 2131099689;
        public static final int camerasdk_action_bar_press = 2131099690;
        public static final int camerasdk_divider_color = 2131099691;
        public static final int camerasdk_filter_tab_selected = 2131099692;
        public static final int camerasdk_filter_tab_unselected = 2131099693;
        public static final int camerasdk_main_bg = 2131099694;
        public static final int camerasdk_txt_normal = 2131099695;
        public static final int camerasdk_txt_selected = 2131099696;
        public static final int default_text_color = 2131099704;
        public static final int folder_text_color = 2131099722;
    }

    public static final class dimen {
        public static final int camerasdk_actionbar_height = 2131165260;
        public static final int folder_cover_size = 2131165312;
        public static final int image_size = 2131165321;
        public static final int space_size = 2131165342;
    }

    public static final class drawable {
        public static final int action_btn = 2131230810;
        public static final int activity_dynamic_create_button = 2131230811;
        public static final int activity_dynamic_create_button_click = 2131230812;
        public static final int amaro_map = 2131230813;
        public static final int blackboard = 2131230816;
        public static final int brannan_blowout = 2131230818;
        public static final int brannan_contrast = 2131230819;
        public static final int brannan_luma = 2131230820;
        public static final int brannan_process = 2131230821;
        public static final int brannan_screen = 2131230822;
        public static final int btn_back = 2131230823;
        public static final int bussiness_edit_symmetry = 2131230824;
        public static final int camera_back = 2131230830;
        public static final int camera_flash_auto = 2131230831;
        public static final int camera_flash_off = 2131230832;
        public static final int camera_flash_on = 2131230833;
        public static final int camera_flip = 2131230834;
        public static final int camera_library = 2131230835;
        public static final int camera_trigger = 2131230836;
        public static final int camerasdk_cam_focus = 2131230837;
        public static final int camerasdk_checkbox_checked = 2131230838;
        public static final int camerasdk_checkbox_normal = 2131230839;
        public static final int camerasdk_icon_camera = 2131230840;
        public static final int camerasdk_loading_bg = 2131230841;
        public static final int camerasdk_pic_loading = 2131230842;
        public static final int camerasdk_selector_actionbar_bg = 2131230843;
        public static final int camerasdk_selector_checkbox = 2131230844;
        public static final int camerasdk_selector_create_button = 2131230845;
        public static final int crop_img_big = 2131230852;
        public static final int crop_img_sma = 2131230853;
        public static final int default_check = 2131230854;
        public static final int default_check_s = 2131230855;
        public static final int dialog_example = 2131230862;
        public static final int earlybird_blowout = 2131230865;
        public static final int earlybird_curves = 2131230866;
        public static final int earlybird_map = 2131230867;
        public static final int earlybird_overlay_map = 2131230868;
        public static final int edge_burn = 2131230871;
        public static final int edit_control = 2131230872;
        public static final int edit_del = 2131230873;
        public static final int filter_amaro = 2131230876;
        public static final int filter_brannan = 2131230877;
        public static final int filter_early_bird = 2131230878;
        public static final int filter_example_icon = 2131230879;
        public static final int filter_hefe = 2131230880;
        public static final int filter_hudson = 2131230881;
        public static final int filter_in1977 = 2131230882;
        public static final int filter_inkwell = 2131230883;
        public static final int filter_lomofi = 2131230884;
        public static final int filter_lord_kelvin = 2131230885;
        public static final int filter_nashville = 2131230886;
        public static final int filter_normal = 2131230887;
        public static final int filter_rise = 2131230888;
        public static final int filter_sierra = 2131230889;
        public static final int filter_sutro = 2131230890;
        public static final int filter_toaster = 2131230891;
        public static final int filter_valencia = 2131230892;
        public static final int filter_walden = 2131230893;
        public static final int hefe_gradient_map = 2131230932;
        public static final int hefe_map = 2131230933;
        public static final int hefe_metal = 2131230934;
        public static final int hefe_soft_light = 2131230935;
        public static final int hudson_background = 2131230938;
        public static final int hudson_map = 2131230939;
        public static final int ic_launcher = 2131230948;
        public static final int image_square_selected = 2131230951;
        public static final int inkwell_map = 2131230953;
        public static final int kelvin_map = 2131230961;
        public static final int lock = 2131230965;
        public static final int lomo_map = 2131230967;
        public static final int lookup_amatorka = 2131230968;
        public static final int message_popover_arrow = 2131230969;
        public static final int mystickers = 2131230971;
        public static final int nashville_map = 2131230972;
        public static final int nblowout = 2131230974;
        public static final int new_icon = 2131230975;
        public static final int nmap = 2131230977;
        public static final int overlay_map = 2131230992;
        public static final int rise_map = 2131231002;
        public static final int shutter_default = 2131231018;
        public static final int shutter_pressed = 2131231019;
        public static final int sierra_map = 2131231020;
        public static final int sierra_vignette = 2131231021;
        public static final int soft_light = 2131231022;
        public static final int statusdetail_comment_top_arrow = 2131231036;
        public static final int sticker_1 = 2131231037;
        public static final int sticker_10 = 2131231038;
        public static final int sticker_11 = 2131231039;
        public static final int sticker_12 = 2131231040;
        public static final int sticker_13 = 2131231041;
        public static final int sticker_14 = 2131231042;
        public static final int sticker_15 = 2131231043;
        public static final int sticker_16 = 2131231044;
        public static final int sticker_17 = 2131231045;
        public static final int sticker_18 = 2131231046;
        public static final int sticker_19 = 2131231047;
        public static final int sticker_2 = 2131231048;
        public static final int sticker_20 = 2131231049;
        public static final int sticker_3 = 2131231050;
        public static final int sticker_33 = 2131231051;
        public static final int sticker_4 = 2131231052;
        public static final int sticker_5 = 2131231053;
        public static final int sticker_6 = 2131231054;
        public static final int sticker_7 = 2131231055;
        public static final int sticker_8 = 2131231056;
        public static final int sticker_9 = 2131231057;
        public static final int sutro_curves = 2131231058;
        public static final int sutro_edge_burn = 2131231059;
        public static final int sutro_metal = 2131231060;
        public static final int toaster_color_shift = 2131231067;
        public static final int toaster_curves = 2131231068;
        public static final int toaster_metal = 2131231069;
        public static final int toaster_overlay_map_warm = 2131231070;
        public static final int toaster_soft_light = 2131231071;
        public static final int valencia_gradient_map = 2131231075;
        public static final int valencia_map = 2131231076;
        public static final int vignette_map = 2131231077;
        public static final int walden_map = 2131231079;
        public static final int xpro_map = 2131231085;
    }

    public static final class id {
        public static final int back = 2131296297;
        public static final int bar = 2131296298;
        public static final int buttonLayout = 2131296305;
        public static final int button_complate = 2131296307;
        public static final int camera_footer = 2131296310;
        public static final int camera_top = 2131296311;
        public static final int camerasdk_actionbar_title = 2131296312;
        public static final int camerasdk_btn_back = 2131296313;
        public static final int camerasdk_title_imgv_right_icon = 2131296314;
        public static final int camerasdk_title_rlyt_left = 2131296315;
        public static final int camerasdk_title_rlyt_right = 2131296316;
        public static final int camerasdk_title_txv_right_text = 2131296317;
        public static final int center = 2131296319;
        public static final int change = 2131296323;
        public static final int checkmark = 2131296325;
        public static final int content_container = 2131296336;
        public static final int cover = 2131296339;
        public static final int crop_img = 2131296340;
        public static final int cropimage = 2131296341;
        public static final int effect_img = 2131296356;
        public static final int effect_listview = 2131296357;
        public static final int effect_main = 2131296358;
        public static final int flashBtn = 2131296375;
        public static final int focus_index = 2131296376;
        public static final int fragment_container = 2131296378;
        public static final int gv_list = 2131296385;
        public static final int image = 2131296394;
        public static final int images_layout = 2131296395;
        public static final int images_listview = 2131296396;
        public static final int indicator = 2131296399;
        public static final int item_back = 2131296403;
        public static final int iv_image = 2131296406;
        public static final int iv_mask = 2131296407;
        public static final int layout_actionbar_root = 2131296418;
        public static final int left_layout = 2131296421;
        public static final int ll_popup = 2131296427;
        public static final int loading = 2131296428;
        public static final int lsv_folder = 2131296431;
        public static final int mask = 2131296435;
        public static final int masking = 2131296437;
        public static final int name = 2131296443;
        public static final int next = 2131296452;
        public static final int panel_take_photo = 2131296462;
        public static final int pb_load_local = 2131296468;
        public static final int photo_area = 2131296471;
        public static final int pro_bar = 2131296474;
        public static final int right_layout = 2131296489;
        public static final int root_layout = 2131296493;
        public static final int root_view = 2131296494;
        public static final int scrollview = 2131296504;
        public static final int seekBar = 2131296515;
        public static final int selected_image_layout = 2131296518;
        public static final int size = 2131296527;
        public static final int sticker_img = 2131296543;
        public static final int sticker_layout = 2131296544;
        public static final int sticker_listview = 2131296545;
        public static final int stickerlib_img = 2131296546;
        public static final int surfaceView = 2131296549;
        public static final int tab = 2131296551;
        public static final int tab_item_container = 2131296553;
        public static final int takepicture = 2131296554;
        public static final int timeline_area = 2131296566;
        public static final int title = 2131296567;
        public static final int txt_cropper = 2131296593;
        public static final int txt_effect = 2131296594;
        public static final int txt_sticker = 2131296595;
        public static final int viewpager = 2131296606;
    }

    public static final class layout {
        public static final int camerasdk_actionbar = 2131427372;
        public static final int camerasdk_activity_camera = 2131427373;
        public static final int camerasdk_activity_main = 2131427374;
        public static final int camerasdk_activity_preview = 2131427375;
        public static final int camerasdk_crop_image = 2131427376;
        public static final int camerasdk_filter_image = 2131427377;
        public static final int camerasdk_item_effect = 2131427378;
        public static final int camerasdk_item_sticker = 2131427379;
        public static final int camerasdk_item_viewpage = 2131427380;
        public static final int camerasdk_list_item_camera = 2131427381;
        public static final int camerasdk_list_item_folder = 2131427382;
        public static final int camerasdk_list_item_image = 2131427383;
        public static final int camerasdk_list_item_image_view = 2131427384;
        public static final int camerasdk_list_item_image_view2 = 2131427385;
        public static final int camerasdk_list_item_preview_image = 2131427386;
        public static final int camerasdk_loading = 2131427387;
        public static final int camerasdk_popup_folder = 2131427388;
    }

    public static final class raw {
        public static final int tone_cuver_sample = 2131623936;
    }

    public static final class string {
        public static final int camerasdk_album = 2131689507;
        public static final int camerasdk_album_all = 2131689508;
        public static final int camerasdk_album_button = 2131689509;
        public static final int camerasdk_app_name = 2131689510;
        public static final int camerasdk_back = 2131689511;
        public static final int camerasdk_cancel = 2131689512;
        public static final int camerasdk_delete = 2131689513;
        public static final int camerasdk_images_building = 2131689514;
        public static final int camerasdk_msg_amount_limit = 2131689515;
        public static final int camerasdk_msg_no_camera = 2131689516;
        public static final int camerasdk_preview_image = 2131689517;
    }
}
