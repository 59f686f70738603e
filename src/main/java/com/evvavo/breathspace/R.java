package com.evvavo.breathspace;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int appear=0x7f0e000c;

    public static final int disappear=0x7f0e001d;

    public static final int pop_enter=0x7f0e002e;

    public static final int pop_exit=0x7f0e002f;

    public static final int slide_in_left=0x7f0e0031;

    public static final int slide_in_right=0x7f0e0032;

    public static final int slide_out_left=0x7f0e0033;

    public static final int slide_out_right=0x7f0e0034;

    public static final int slidedown=0x7f0e0036;

    public static final int slideup=0x7f0e0037;

    public static final int tilt_animation=0x7f0e003e;
  }

  public static final class array {
    private array() {}

    public static final int Gender_Names=0x7f030000;
  }

  public static final class attr {
    private attr() {}

    public static final int anim_scale_factor=0x7f040036;

    public static final int circle_end_color=0x7f0400e4;

    public static final int circle_start_color=0x7f0400e5;

    public static final int dots_primary_color=0x7f0401ac;

    public static final int dots_secondary_color=0x7f0401ad;

    public static final int icon_size=0x7f040261;

    public static final int icon_type=0x7f040262;

    public static final int is_enabled=0x7f04027a;

    public static final int like_drawable=0x7f0402fe;

    public static final int liked=0x7f0402ff;

    public static final int unlike_drawable=0x7f040553;
  }

  public static final class color {
    private color() {}

    public static final int alert_cta_blue=0x7f06001b;

    public static final int black=0x7f060022;

    public static final int black_transparent=0x7f060023;

    public static final int button_bg=0x7f06002e;

    public static final int button_color_login=0x7f06002f;

    public static final int dark_blue=0x7f060053;

    public static final int dark_gray=0x7f060054;

    public static final int fulltransparent=0x7f06009a;

    public static final int gray_bg=0x7f06009b;

    public static final int green_color=0x7f06009c;

    public static final int grey=0x7f06009d;

    public static final int hint_color=0x7f0600a0;

    public static final int light_bg=0x7f0600a4;

    public static final int light_black=0x7f0600a5;

    public static final int light_grey=0x7f0600a6;

    public static final int light_grey_background=0x7f0600a7;

    public static final int light_white_mixed_grey=0x7f0600a8;

    public static final int lighter_black=0x7f0600a9;

    public static final int link_shade=0x7f0600aa;

    public static final int purple_200=0x7f0602c9;

    public static final int purple_500=0x7f0602ca;

    public static final int purple_700=0x7f0602cb;

    public static final int red=0x7f0602cc;

    public static final int signup_btn_color=0x7f0602d3;

    public static final int teal_200=0x7f06031e;

    public static final int teal_700=0x7f06031f;

    public static final int text_background=0x7f060320;

    public static final int transparent=0x7f060323;

    public static final int transparent1=0x7f060324;

    public static final int video_black_tint=0x7f060340;

    public static final int white=0x7f06034e;

    public static final int white_grey=0x7f06034f;

    public static final int yellow=0x7f060350;
  }

  public static final class dimen {
    private dimen() {}

    public static final int recommended_card_width=0x7f07031f;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add_icon_3=0x7f08007f;

    public static final int alert_background=0x7f080080;

    public static final int alternate_play_btn=0x7f080081;

    public static final int app_logo=0x7f080082;

    public static final int arrow_down=0x7f080083;

    public static final int back_arrow=0x7f080086;

    public static final int back_arrow_icon=0x7f080087;

    public static final int back_arrow_white=0x7f080088;

    public static final int background_item_see_all=0x7f080089;

    public static final int baseline_close_24=0x7f08008a;

    public static final int bg_circle=0x7f08008b;

    public static final int bg_forgot=0x7f08008c;

    public static final int bg_forgot_password=0x7f08008d;

    public static final int bg_forgot_send=0x7f08008e;

    public static final int bg_forgot_spanish=0x7f08008f;

    public static final int bg_image=0x7f080090;

    public static final int bg_image_overlay=0x7f080091;

    public static final int bg_image_overlay_spanish=0x7f080092;

    public static final int bg_video_corner=0x7f080093;

    public static final int black_capsule=0x7f080094;

    public static final int black_outline_background=0x7f080095;

    public static final int breathspacenewlogofix=0x7f080096;

    public static final int button_round_shape=0x7f08009f;

    public static final int button_round_shape_gradient=0x7f0800a0;

    public static final int button_round_shape_new=0x7f0800a1;

    public static final int button_round_shape_new_selected=0x7f0800a2;

    public static final int button_round_shape_orange=0x7f0800a3;

    public static final int button_round_shape_selected=0x7f0800a4;

    public static final int button_transparent_shape=0x7f0800a5;

    public static final int calendar_add_icon=0x7f0800a6;

    public static final int calender_icon=0x7f0800a7;

    public static final int calender_new_icon=0x7f0800a8;

    public static final int camera_icon=0x7f0800a9;

    public static final int capsule_red=0x7f0800aa;

    public static final int capsule_tranparent=0x7f0800ab;

    public static final int capsule_white=0x7f0800ac;

    public static final int card_view_border=0x7f0800ad;

    public static final int card_without_view_border=0x7f0800ae;

    public static final int checkbox_checked=0x7f0800af;

    public static final int checkbox_unchecked=0x7f0800b0;

    public static final int circular=0x7f0800b1;

    public static final int circular_background=0x7f0800b2;

    public static final int circular_gradient_ring=0x7f0800b3;

    public static final int circular_gradient_selection=0x7f0800b4;

    public static final int clock_icon=0x7f0800b5;

    public static final int corner_bg=0x7f0800e0;

    public static final int currency_icon=0x7f0800e1;

    public static final int curved_outline_background=0x7f0800e2;

    public static final int curved_outline_background_marketplace=0x7f0800e3;

    public static final int curved_outline_dowloadslist_background=0x7f0800e4;

    public static final int custom_checkbox=0x7f0800e5;

    public static final int delete=0x7f0800e6;

    public static final int delete_box=0x7f0800e7;

    public static final int down_arrow_icon=0x7f0800ed;

    public static final int download_ico=0x7f0800ee;

    public static final int excercise=0x7f0800ef;

    public static final int favorite=0x7f08013f;

    public static final int favorite_border=0x7f080140;

    public static final int flash_background=0x7f080141;

    public static final int flower=0x7f080142;

    public static final int front_arrow=0x7f080143;

    public static final int gradient_bg_image=0x7f080156;

    public static final int gradient_color=0x7f080157;

    public static final int gradient_line=0x7f080158;

    public static final int grey_curved_layout=0x7f080159;

    public static final int group_separator=0x7f08015a;

    public static final int heart_off=0x7f08015b;

    public static final int heart_on=0x7f08015c;

    public static final int home_animating_icon=0x7f08015d;

    public static final int ic_baseline_cancel_24=0x7f08015f;

    public static final int ic_baseline_close_24=0x7f080160;

    public static final int ic_baseline_lock=0x7f080161;

    public static final int ic_call_end_white_24px=0x7f080162;

    public static final int ic_facebook_icon=0x7f080166;

    public static final int ic_google_icon=0x7f080167;

    public static final int ic_launcher_background=0x7f080169;

    public static final int ic_launcher_foreground=0x7f08016a;

    public static final int ic_menu_membership=0x7f080178;

    public static final int ic_mic_off_black_24dp=0x7f080179;

    public static final int ic_mic_white_24dp=0x7f08017a;

    public static final int ic_profile_new=0x7f080182;

    public static final int ic_switch_camera_white_24dp=0x7f080184;

    public static final int ic_video_call_white_24dp=0x7f080185;

    public static final int ic_videocam_off_black_24dp=0x7f080186;

    public static final int ic_videocam_white_24dp=0x7f080187;

    public static final int icon_add=0x7f080188;

    public static final int icon_add_2=0x7f080189;

    public static final int icon_calendar=0x7f08018a;

    public static final int icon_close=0x7f08018b;

    public static final int icon_home=0x7f08018c;

    public static final int icon_live=0x7f08018d;

    public static final int icon_logout=0x7f08018e;

    public static final int icon_market=0x7f08018f;

    public static final int icon_player_play=0x7f080190;

    public static final int icon_video=0x7f080191;

    public static final int img_download=0x7f080193;

    public static final int img_round_corners=0x7f080194;

    public static final int instructor_icon=0x7f080195;

    public static final int intro_thumbnail_default=0x7f080196;

    public static final int invite_button_backgournd=0x7f080197;

    public static final int keyboard_arrow_down=0x7f080198;

    public static final int latin_logo=0x7f08019a;

    public static final int light_gray_capsule=0x7f08019b;

    public static final int like=0x7f08019c;

    public static final int likebtn=0x7f08019d;

    public static final int lines_below_text=0x7f08019e;

    public static final int location=0x7f08019f;

    public static final int lock_icon=0x7f0801a0;

    public static final int lock_icon_transparent=0x7f0801a1;

    public static final int login_bg=0x7f0801a2;

    public static final int login_spanish_bg=0x7f0801a3;

    public static final int menu_bar_icon=0x7f0801d4;

    public static final int menu_bar_icon_white=0x7f0801d5;

    public static final int menu_icon=0x7f0801d6;

    public static final int menu_icon_new=0x7f0801d7;

    public static final int nav_item_color_state=0x7f080206;

    public static final int new_clock_image=0x7f080208;

    public static final int newdraw=0x7f080209;

    public static final int pause_circle_48px=0x7f080216;

    public static final int pause_circle_48px_white=0x7f080217;

    public static final int pickerbackground=0x7f080219;

    public static final int profile_default=0x7f08021a;

    public static final int profile_field_background=0x7f08021b;

    public static final int resume_circle_48px=0x7f08021c;

    public static final int right_icon=0x7f08021d;

    public static final int round_button_new=0x7f08021e;

    public static final int round_corner=0x7f08021f;

    public static final int sample_image=0x7f080220;

    public static final int selected_background=0x7f080221;

    public static final int settings_icon=0x7f080222;

    public static final int share=0x7f080223;

    public static final int share_spanish=0x7f080224;

    public static final int shopping_cart=0x7f080225;

    public static final int sign_up_background=0x7f080226;

    public static final int splash_screen_latino=0x7f080227;

    public static final int star_icon=0x7f080228;

    public static final int star_off=0x7f080229;

    public static final int star_on=0x7f08022a;

    public static final int stop_circle_48px=0x7f08022b;

    public static final int subscription_page_background=0x7f0802a5;

    public static final int subscription_page_background_spanish=0x7f0802a6;

    public static final int tab_indicator_background=0x7f0802a7;

    public static final int tab_selected=0x7f0802a8;

    public static final int tab_selected_white=0x7f0802a9;

    public static final int tab_unselected=0x7f0802aa;

    public static final int thumb_off=0x7f0802ac;

    public static final int thumb_on=0x7f0802ad;

    public static final int unlike=0x7f0802c3;

    public static final int unlikebtn=0x7f0802c4;

    public static final int unlock_icon=0x7f0802c5;

    public static final int user_add_icon=0x7f0802c6;

    public static final int user_icon=0x7f0802c7;

    public static final int user_icon_01=0x7f0802c8;

    public static final int videos_outline_bg=0x7f0802c9;

    public static final int white_capsule2=0x7f0802ca;

    public static final int white_circular_background=0x7f0802cb;

    public static final int yoga_sample=0x7f0802cc;
  }

  public static final class font {
    private font() {}

    public static final int playfair_bold=0x7f090000;

    public static final int poppins_black=0x7f090001;

    public static final int poppins_blackitalic=0x7f090002;

    public static final int poppins_bold=0x7f090003;

    public static final int poppins_bolditalic=0x7f090004;

    public static final int poppins_extrabold=0x7f090005;

    public static final int poppins_extrabolditalic=0x7f090006;

    public static final int poppins_extralightitalic=0x7f090007;

    public static final int poppins_italic=0x7f090008;

    public static final int poppins_light=0x7f090009;

    public static final int poppins_lightitalic=0x7f09000a;

    public static final int poppins_medium=0x7f09000b;

    public static final int poppins_mediumitalic=0x7f09000c;

    public static final int poppins_regular=0x7f09000d;

    public static final int poppins_semibold=0x7f09000e;

    public static final int poppins_semibolditalic=0x7f09000f;
  }

  public static final class id {
    private id() {}

    public static final int ETForgotEmail=0x7f0a0004;

    public static final int InstructorRv=0x7f0a0006;

    public static final int SubscribeTxt=0x7f0a000e;

    public static final int SubscribeTxtConstraint=0x7f0a000f;

    public static final int activity_home_fl_container=0x7f0a004f;

    public static final int alert_heading=0x7f0a0061;

    public static final int alert_message=0x7f0a0062;

    public static final int amount=0x7f0a0067;

    public static final int amountEt=0x7f0a0068;

    public static final int amountField=0x7f0a0069;

    public static final int amountLable=0x7f0a006a;

    public static final int amount_tv=0x7f0a006b;

    public static final int appbar=0x7f0a0075;

    public static final int availabilityConstraint=0x7f0a007f;

    public static final int availableTopicsConstraint=0x7f0a0080;

    public static final int backgroundOverlay=0x7f0a0082;

    public static final int background_img=0x7f0a0083;

    public static final int begin_live_btn=0x7f0a0089;

    public static final int bgImg=0x7f0a008c;

    public static final int bookClassBtn=0x7f0a008f;

    public static final int bookClassButton=0x7f0a0090;

    public static final int bottom_navigation=0x7f0a0096;

    public static final int bottom_sheet=0x7f0a0097;

    public static final int btm_home=0x7f0a00a7;

    public static final int btm_liveclass=0x7f0a00a8;

    public static final int btm_marketplace=0x7f0a00a9;

    public static final int btm_myflow=0x7f0a00aa;

    public static final int btm_overview=0x7f0a00ab;

    public static final int btnCancel=0x7f0a00ac;

    public static final int btnData=0x7f0a00ad;

    public static final int btnPause=0x7f0a00ae;

    public static final int btnProgram=0x7f0a00af;

    public static final int btnResume=0x7f0a00b0;

    public static final int btnSend=0x7f0a00b1;

    public static final int btnStop=0x7f0a00b2;

    public static final int btnVideos=0x7f0a00b3;

    public static final int btn_signup=0x7f0a00b5;

    public static final int buttonsLayout=0x7f0a00bf;

    public static final int buyBtn=0x7f0a00c0;

    public static final int calendarDayText=0x7f0a00ca;

    public static final int calendarNav=0x7f0a00cb;

    public static final int calendarView=0x7f0a00cc;

    public static final int calender_icon=0x7f0a00cd;

    public static final int camera_button=0x7f0a00cf;

    public static final int cancelBtn=0x7f0a00d0;

    public static final int cancelButton=0x7f0a00d1;

    public static final int cancel_button=0x7f0a00d3;

    public static final int cardSub=0x7f0a00d4;

    public static final int cardVideView=0x7f0a00d5;

    public static final int cardView=0x7f0a00d6;

    public static final int cardViewPopular=0x7f0a00d7;

    public static final int card_widget=0x7f0a00de;

    public static final int cardview=0x7f0a00df;

    public static final int categoryPicker=0x7f0a00e1;

    public static final int category_container=0x7f0a00e2;

    public static final int categotyname_label=0x7f0a00e3;

    public static final int center_gl=0x7f0a00e7;

    public static final int circle=0x7f0a00f4;

    public static final int circularProgressbar=0x7f0a00f6;

    public static final int classtype_txt=0x7f0a00fc;

    public static final int clockImage=0x7f0a0100;

    public static final int comingSoonTxt=0x7f0a0110;

    public static final int connect_action_fab=0x7f0a0118;

    public static final int constraintInstructorImg=0x7f0a011a;

    public static final int create_account_btn=0x7f0a012e;

    public static final int crossCard=0x7f0a012f;

    public static final int cta_cancel=0x7f0a0131;

    public static final int cta_ok=0x7f0a0132;

    public static final int date=0x7f0a0143;

    public static final int dateUnavailableTv=0x7f0a0144;

    public static final int date_tv=0x7f0a0146;

    public static final int deleteConstraint=0x7f0a014b;

    public static final int description=0x7f0a014e;

    public static final int descriptionEt=0x7f0a014f;

    public static final int descriptionLable=0x7f0a0150;

    public static final int discountedPrice=0x7f0a015f;

    public static final int dismissButton=0x7f0a0161;

    public static final int dots=0x7f0a0165;

    public static final int downloadConstraint=0x7f0a0166;

    public static final int downloadProgressBar=0x7f0a0167;

    public static final int downloadedSize=0x7f0a0168;

    public static final int downloadsListShowText=0x7f0a0169;

    public static final int drawer_layout=0x7f0a0172;

    public static final int duration=0x7f0a0174;

    public static final int durationLayout=0x7f0a0175;

    public static final int durationTextConstraint=0x7f0a0176;

    public static final int earnings_icon=0x7f0a0177;

    public static final int edt_edt_email_hint=0x7f0a017f;

    public static final int edt_email=0x7f0a0180;

    public static final int edt_email_constrainLayout=0x7f0a0181;

    public static final int edt_password=0x7f0a0182;

    public static final int edt_password_hint=0x7f0a0183;

    public static final int edt_user_name=0x7f0a0184;

    public static final int edt_user_name_constraint=0x7f0a0185;

    public static final int edt_user_name_hint=0x7f0a0186;

    public static final int email=0x7f0a0188;

    public static final int emailConstraint=0x7f0a0189;

    public static final int email_hint=0x7f0a018d;

    public static final int endImage=0x7f0a0194;

    public static final int enter_live_class=0x7f0a019b;

    public static final int exo_fullscreen_icon=0x7f0a01c1;

    public static final int expandableListView=0x7f0a01e5;

    public static final int fav_icon=0x7f0a01eb;

    public static final int fav_layout=0x7f0a01ec;

    public static final int fb_login_btn=0x7f0a01ed;

    public static final int fee=0x7f0a01ee;

    public static final int fee_tv=0x7f0a01ef;

    public static final int first_child_constraint=0x7f0a01f5;

    public static final int forgot_password=0x7f0a0205;

    public static final int full_screen_controller=0x7f0a020e;

    public static final int full_screen_controller_exit=0x7f0a020f;

    public static final int getStarted=0x7f0a0213;

    public static final int gl=0x7f0a0216;

    public static final int gl1=0x7f0a0217;

    public static final int google_login_btn=0x7f0a021b;

    public static final int guideline2=0x7f0a0229;

    public static final int headerConstraint=0x7f0a022b;

    public static final int headerTitle=0x7f0a022c;

    public static final int headerView=0x7f0a022d;

    public static final int header_seemore=0x7f0a022e;

    public static final int help_webview=0x7f0a0232;

    public static final int homeRv=0x7f0a0239;

    public static final int home_activity_header_iv=0x7f0a023a;

    public static final int home_profile_image=0x7f0a023b;

    public static final int home_profile_image_cv=0x7f0a023c;

    public static final int icon=0x7f0a0241;

    public static final int imageView=0x7f0a0248;

    public static final int imageView1=0x7f0a0249;

    public static final int imageView2=0x7f0a024a;

    public static final int imageView22=0x7f0a024b;

    public static final int imageView3=0x7f0a024c;

    public static final int imgBack=0x7f0a0252;

    public static final int imgDelete=0x7f0a0253;

    public static final int imgDownload=0x7f0a0254;

    public static final int imgLogo=0x7f0a0255;

    public static final int imgPlay=0x7f0a0256;

    public static final int imgVideoProfile=0x7f0a0257;

    public static final int img_background=0x7f0a0258;

    public static final int indicator=0x7f0a025c;

    public static final int innerRecyclerView=0x7f0a025f;

    public static final int instructorText=0x7f0a0261;

    public static final int instructor_image=0x7f0a0262;

    public static final int instructor_img=0x7f0a0263;

    public static final int instructor_layout=0x7f0a0264;

    public static final int instructor_name=0x7f0a0265;

    public static final int instructor_txt=0x7f0a0266;

    public static final int invite_share_btn=0x7f0a0269;

    public static final int isPaid_switch=0x7f0a026b;

    public static final int itemCardView=0x7f0a026f;

    public static final int itemImageView=0x7f0a0270;

    public static final int itemTitle=0x7f0a0271;

    public static final int item_Live_background=0x7f0a0272;

    public static final int item_background=0x7f0a0273;

    public static final int item_card_view=0x7f0a0274;

    public static final int item_desc=0x7f0a0275;

    public static final int item_img=0x7f0a0276;

    public static final int item_name=0x7f0a0277;

    public static final int ivBackground=0x7f0a0279;

    public static final int ivSplashScreen=0x7f0a027a;

    public static final int ivSplashScreenSpanish=0x7f0a027b;

    public static final int joinCommunityConstraint=0x7f0a027c;

    public static final int join_call_btn=0x7f0a027d;

    public static final int lableContainer=0x7f0a0282;

    public static final int layoutDelete=0x7f0a0285;

    public static final int leftArrow=0x7f0a028a;

    public static final int left_guideline=0x7f0a028c;

    public static final int likeBtn=0x7f0a028f;

    public static final int likeContainer=0x7f0a0290;

    public static final int likeLayout=0x7f0a0291;

    public static final int likeStatus=0x7f0a0292;

    public static final int line=0x7f0a0293;

    public static final int lineView=0x7f0a0296;

    public static final int linearLayout=0x7f0a0298;

    public static final int linearLayout2=0x7f0a0299;

    public static final int listRv=0x7f0a029d;

    public static final int liveClassName=0x7f0a029f;

    public static final int liveclassRv=0x7f0a02a0;

    public static final int local_participant_view_layout=0x7f0a02a1;

    public static final int local_video_action_fab=0x7f0a02a2;

    public static final int lockImg=0x7f0a02a3;

    public static final int lockImgConstrainLayout=0x7f0a02a4;

    public static final int loginBackground=0x7f0a02a6;

    public static final int login_button=0x7f0a02a7;

    public static final int login_liability=0x7f0a02a8;

    public static final int mainCardView=0x7f0a02ae;

    public static final int mainConstraint=0x7f0a02af;

    public static final int market_itemImg_constraintLayout=0x7f0a02b3;

    public static final int marketplaceRv=0x7f0a02b4;

    public static final int monthTv=0x7f0a02dc;

    public static final int moreInfo=0x7f0a02e3;

    public static final int moreInfoConstraint=0x7f0a02e4;

    public static final int mute_action_fab=0x7f0a02fe;

    public static final int nav_booked_class=0x7f0a0303;

    public static final int nav_feedback=0x7f0a0305;

    public static final int nav_instructors=0x7f0a0306;

    public static final int nav_logout=0x7f0a0307;

    public static final int nav_membership=0x7f0a0308;

    public static final int nav_my_content=0x7f0a0309;

    public static final int nav_scheduled_liveclass=0x7f0a030a;

    public static final int nav_shop=0x7f0a030b;

    public static final int nav_upload=0x7f0a030c;

    public static final int nav_view=0x7f0a030d;

    public static final int navbtn=0x7f0a030e;

    public static final int notification_switch=0x7f0a0324;

    public static final int offlineVideoConstraint=0x7f0a0327;

    public static final int open_btn=0x7f0a032b;

    public static final int outerItemImageView=0x7f0a032d;

    public static final int outerItemTitle=0x7f0a032e;

    public static final int outerLayout=0x7f0a032f;

    public static final int pageName=0x7f0a0337;

    public static final int paidVideoLable=0x7f0a0338;

    public static final int paid_flag=0x7f0a0339;

    public static final int password=0x7f0a033f;

    public static final int passwordInputLayout=0x7f0a0340;

    public static final int passwordInputLayout_ConstraintLayout=0x7f0a0341;

    public static final int passwordInputLayout_constraintLayout=0x7f0a0342;

    public static final int password_hint=0x7f0a0343;

    public static final int payBtn=0x7f0a0349;

    public static final int pay_button=0x7f0a034a;

    public static final int pbLoader=0x7f0a034c;

    public static final int percentage=0x7f0a034f;

    public static final int pickdate_txt=0x7f0a0353;

    public static final int planDetailRoot=0x7f0a0355;

    public static final int planRv=0x7f0a0356;

    public static final int plan_text=0x7f0a0357;

    public static final int planname_tv=0x7f0a0358;

    public static final int plansLv=0x7f0a0359;

    public static final int plantype_tv=0x7f0a035a;

    public static final int playBtn=0x7f0a035b;

    public static final int play_btn=0x7f0a035c;

    public static final int player=0x7f0a035d;

    public static final int playlistPicker=0x7f0a035e;

    public static final int playlist_container=0x7f0a035f;

    public static final int playlistlable=0x7f0a0360;

    public static final int popularConstraint=0x7f0a0362;

    public static final int priceLayout=0x7f0a036d;

    public static final int priceTv=0x7f0a036e;

    public static final int price_et=0x7f0a036f;

    public static final int pricetxt=0x7f0a0370;

    public static final int private_btn=0x7f0a0372;

    public static final int private_liveclass=0x7f0a0373;

    public static final int productRv=0x7f0a0374;

    public static final int profile_image=0x7f0a0376;

    public static final int profile_image_view=0x7f0a0377;

    public static final int programSpecificUI=0x7f0a0378;

    public static final int progressBar=0x7f0a037a;

    public static final int progress_bar=0x7f0a037b;

    public static final int progress_bar_live=0x7f0a037c;

    public static final int receommentedText=0x7f0a0381;

    public static final int recommendedCard=0x7f0a0382;

    public static final int reconnecting_progress_bar=0x7f0a0383;

    public static final int remember_me_checkbox=0x7f0a0386;

    public static final int rightArrow=0x7f0a038c;

    public static final int rightMargin=0x7f0a038d;

    public static final int right_guideline=0x7f0a038f;

    public static final int root_layout=0x7f0a0393;

    public static final int rootlayout=0x7f0a0394;

    public static final int rvDownloadVideos=0x7f0a039a;

    public static final int rvTopics=0x7f0a039b;

    public static final int rv_videoCategoryList=0x7f0a039c;

    public static final int rv_videoList=0x7f0a039d;

    public static final int rv_videoSectionList=0x7f0a039e;

    public static final int scrollview=0x7f0a03ad;

    public static final int sectionTitle=0x7f0a03c7;

    public static final int select_a_video_btn=0x7f0a03c8;

    public static final int separator=0x7f0a03d2;

    public static final int seriesRv=0x7f0a03d3;

    public static final int settings_icon=0x7f0a03d5;

    public static final int share=0x7f0a03d7;

    public static final int share_content_text=0x7f0a03d8;

    public static final int share_head_text=0x7f0a03d9;

    public static final int sharing_icon=0x7f0a03dc;

    public static final int skip_button=0x7f0a03e7;

    public static final int slotsRv=0x7f0a03ea;

    public static final int slots_txt=0x7f0a03eb;

    public static final int sponsorRv=0x7f0a03fb;

    public static final int sponsor_btn=0x7f0a03fc;

    public static final int sponsoredRv=0x7f0a03fd;

    public static final int sponsored_btn=0x7f0a03fe;

    public static final int startlive=0x7f0a040b;

    public static final int submit_btn=0x7f0a0423;

    public static final int subscriptionList=0x7f0a0424;

    public static final int subscriptionListCardView=0x7f0a0425;

    public static final int subscriptionTrialDetails=0x7f0a0426;

    public static final int swipe_layout=0x7f0a042b;

    public static final int switch_camera_action_fab=0x7f0a042c;

    public static final int tName=0x7f0a042d;

    public static final int tabLayout=0x7f0a042e;

    public static final int tab_bar=0x7f0a0430;

    public static final int tc_checkbox=0x7f0a043e;

    public static final int textVideoName=0x7f0a0449;

    public static final int textView=0x7f0a044a;

    public static final int textView2=0x7f0a044b;

    public static final int textView3=0x7f0a044c;

    public static final int textViewDescription1=0x7f0a044d;

    public static final int textViewDescription2=0x7f0a044e;

    public static final int textViewDescription3=0x7f0a044f;

    public static final int textViewTitle1=0x7f0a0450;

    public static final int textViewTitle2=0x7f0a0451;

    public static final int textViewTitle3=0x7f0a0452;

    public static final int thumbnailView=0x7f0a0465;

    public static final int thumbnail_video_rv=0x7f0a0466;

    public static final int time=0x7f0a0468;

    public static final int time_icon=0x7f0a046b;

    public static final int time_tv=0x7f0a046d;

    public static final int title=0x7f0a046e;

    public static final int titleEt=0x7f0a0470;

    public static final int titleLable=0x7f0a0471;

    public static final int toolbar=0x7f0a0483;

    public static final int toolbar_title=0x7f0a0484;

    public static final int topImageView=0x7f0a0486;

    public static final int topbar=0x7f0a048c;

    public static final int topicConstraint=0x7f0a048d;

    public static final int topicName=0x7f0a048e;

    public static final int topicNameRv=0x7f0a048f;

    public static final int topicName_tv=0x7f0a0490;

    public static final int totalSize=0x7f0a0491;

    public static final int tvHomeSeeAll=0x7f0a049c;

    public static final int tv_dummy=0x7f0a049d;

    public static final int tv_login=0x7f0a049e;

    public static final int txt=0x7f0a049f;

    public static final int txtAgreement=0x7f0a04a0;

    public static final int txtBilled=0x7f0a04a1;

    public static final int txtBuy=0x7f0a04a2;

    public static final int txtComingData=0x7f0a04a3;

    public static final int txtComingDataYear=0x7f0a04a4;

    public static final int txtConfirmation=0x7f0a04a5;

    public static final int txtCount=0x7f0a04a6;

    public static final int txtDeleteAccount=0x7f0a04a7;

    public static final int txtDescription=0x7f0a04a8;

    public static final int txtDoYouWant=0x7f0a04a9;

    public static final int txtDownload=0x7f0a04aa;

    public static final int txtDownloadVideo=0x7f0a04ab;

    public static final int txtFemale=0x7f0a04ac;

    public static final int txtGender=0x7f0a04ad;

    public static final int txtJoinCommunity=0x7f0a04ae;

    public static final int txtLogin=0x7f0a04af;

    public static final int txtMale=0x7f0a04b0;

    public static final int txtMonthly=0x7f0a04b1;

    public static final int txtNewUpdate=0x7f0a04b2;

    public static final int txtNoData=0x7f0a04b3;

    public static final int txtNoDataFavVideos=0x7f0a04b4;

    public static final int txtNoDataFound=0x7f0a04b5;

    public static final int txtNoDataInstructor=0x7f0a04b6;

    public static final int txtNoDataMarket=0x7f0a04b7;

    public static final int txtNoDataSeries=0x7f0a04b8;

    public static final int txtNoSubscriptionProduct=0x7f0a04b9;

    public static final int txtNonBinary=0x7f0a04ba;

    public static final int txtPopular=0x7f0a04bb;

    public static final int txtPrefer=0x7f0a04bc;

    public static final int txtPrice=0x7f0a04bd;

    public static final int txtReview=0x7f0a04be;

    public static final int txtSubscriptionAudio=0x7f0a04bf;

    public static final int txtTerms=0x7f0a04c0;

    public static final int txtTitle=0x7f0a04c1;

    public static final int txtTopicName=0x7f0a04c2;

    public static final int txtUnlock=0x7f0a04c3;

    public static final int txtUpdateDetail=0x7f0a04c4;

    public static final int txtUserName=0x7f0a04c5;

    public static final int txtValidatePW=0x7f0a04c6;

    public static final int txtVideo=0x7f0a04c7;

    public static final int updateButton=0x7f0a04d0;

    public static final int update_btn=0x7f0a04d1;

    public static final int uploadThumbnail=0x7f0a04d2;

    public static final int uploadVideo=0x7f0a04d3;

    public static final int user_description=0x7f0a04d5;

    public static final int user_dob=0x7f0a04d6;

    public static final int user_email=0x7f0a04d7;

    public static final int user_name=0x7f0a04d8;

    public static final int user_profile_icon=0x7f0a04d9;

    public static final int users=0x7f0a04da;

    public static final int users_tv=0x7f0a04db;

    public static final int videoImg=0x7f0a04de;

    public static final int videoPlayConstraint=0x7f0a04df;

    public static final int video_control_layout=0x7f0a04e0;

    public static final int video_duration=0x7f0a04e2;

    public static final int video_player=0x7f0a04e3;

    public static final int video_status_textview=0x7f0a04e4;

    public static final int video_thumbnail=0x7f0a04e5;

    public static final int videocall_cood_layout=0x7f0a04e6;

    public static final int videosFavRv=0x7f0a04e7;

    public static final int view1=0x7f0a04e8;

    public static final int viewpager=0x7f0a04f2;

    public static final int webView=0x7f0a04f5;

    public static final int webViewConstraint=0x7f0a04f6;

    public static final int webview=0x7f0a04f9;

    public static final int weekName=0x7f0a04fa;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0d001e;

    public static final int activity_main_content=0x7f0d001f;

    public static final int activity_splash_screen=0x7f0d0022;

    public static final int activity_video_playback=0x7f0d0023;

    public static final int alert_dialog_layout=0x7f0d0028;

    public static final int appbar_layout=0x7f0d0029;

    public static final int bottom_sheet_agreement_layout=0x7f0d002d;

    public static final int bottom_sheet_download_layout=0x7f0d002e;

    public static final int bottomsheet_layout=0x7f0d002f;

    public static final int breath_class_itemclick_layout=0x7f0d0030;

    public static final int breath_class_layout=0x7f0d0031;

    public static final int breath_class_layout_2=0x7f0d0032;

    public static final int breath_class_layout_instructor=0x7f0d0033;

    public static final int breath_class_scheduled_layout=0x7f0d0034;

    public static final int breath_earning_fragment_layout=0x7f0d0035;

    public static final int calendar_day_layout=0x7f0d0038;

    public static final int calendar_day_title_text=0x7f0d0039;

    public static final int calendar_day_titles_container=0x7f0d003a;

    public static final int calendar_navigation_layout=0x7f0d003b;

    public static final int content_video=0x7f0d0047;

    public static final int custom_last_child_item=0x7f0d004a;

    public static final int details_screen_layout=0x7f0d005a;

    public static final int download_adapter_layout=0x7f0d005c;

    public static final int download_progres_view=0x7f0d005d;

    public static final int download_video_fragment=0x7f0d005e;

    public static final int drop_down_item=0x7f0d005f;

    public static final int epoxy_header_item=0x7f0d0060;

    public static final int exoplayer_controller_layout=0x7f0d006c;

    public static final int fav_details_fragment=0x7f0d006d;

    public static final int favvideo_item_layout=0x7f0d006e;

    public static final int feedback_fragment_layout=0x7f0d006f;

    public static final int forgot_password_layout=0x7f0d0070;

    public static final int fragement_over_view=0x7f0d0071;

    public static final int fragment_home=0x7f0d0073;

    public static final int fragment_login=0x7f0d0074;

    public static final int fragment_register=0x7f0d0077;

    public static final int fragment_settings=0x7f0d0078;

    public static final int fragment_slot_booking=0x7f0d0079;

    public static final int fullscreen_video=0x7f0d0094;

    public static final int header_layout=0x7f0d0096;

    public static final int home_item_breath_fixes=0x7f0d0097;

    public static final int home_item_instructor_layout=0x7f0d0098;

    public static final int home_item_layout=0x7f0d0099;

    public static final int home_item_live_class_layout=0x7f0d009a;

    public static final int home_item_program_layout=0x7f0d009b;

    public static final int home_item_recentclass=0x7f0d009c;

    public static final int home_item_retreat_layout=0x7f0d009d;

    public static final int home_item_see_all=0x7f0d009e;

    public static final int instructor_list_layout=0x7f0d009f;

    public static final int instructor_profile_layout=0x7f0d00a0;

    public static final int likeview=0x7f0d00a2;

    public static final int live_class_fragment=0x7f0d00a3;

    public static final int live_class_webview_layout=0x7f0d00a4;

    public static final int liveclass_fragment_layout=0x7f0d00a5;

    public static final int marketplace_detail_fragment=0x7f0d00ab;

    public static final int marketplace_detail_item=0x7f0d00ac;

    public static final int marketplace_fragment=0x7f0d00ad;

    public static final int marketplace_item_layout=0x7f0d00ae;

    public static final int membership_detail_fragment=0x7f0d00c9;

    public static final int membership_fragment=0x7f0d00ca;

    public static final int my_content_fragment=0x7f0d00f1;

    public static final int my_flow_series_list=0x7f0d00f2;

    public static final int mybooked_class_layout=0x7f0d00f3;

    public static final int myflow_fragment_layout=0x7f0d00f4;

    public static final int myflow_fragment_layout_spanish=0x7f0d00f5;

    public static final int payment_fragment=0x7f0d0107;

    public static final int player_controller_layout=0x7f0d0109;

    public static final int popular_content_fragment=0x7f0d010a;

    public static final int presented_view=0x7f0d010b;

    public static final int presented_view_spanish=0x7f0d010c;

    public static final int profile_image_layout=0x7f0d010e;

    public static final int program_item_layout=0x7f0d010f;

    public static final int program_list=0x7f0d0110;

    public static final int program_list_item=0x7f0d0111;

    public static final int program_list_layout=0x7f0d0112;

    public static final int program_main_layout=0x7f0d0113;

    public static final int round_corner=0x7f0d0114;

    public static final int section_item_layout=0x7f0d0115;

    public static final int see_more_fragment_layout=0x7f0d0116;

    public static final int seemore_item_layout=0x7f0d0117;

    public static final int side_menu_header=0x7f0d011f;

    public static final int spinner_style=0x7f0d0120;

    public static final int sponsor_a_liveclass_layout=0x7f0d0121;

    public static final int sponsored_liveclass_layout=0x7f0d0122;

    public static final int subscription_list=0x7f0d0136;

    public static final int subscription_list_1=0x7f0d0137;

    public static final int subscription_planlist_detail_layout=0x7f0d0138;

    public static final int subscription_planlist_layout=0x7f0d0139;

    public static final int textview_layout=0x7f0d013b;

    public static final int thumbnail_video_rv_layout=0x7f0d013c;

    public static final int update_available_layout=0x7f0d0144;

    public static final int user_booking_slot_layout=0x7f0d0145;

    public static final int user_profie_video_fragment_layout=0x7f0d0146;

    public static final int user_profile_video_adapter_layout=0x7f0d0147;

    public static final int user_profile_video_category_layout=0x7f0d0148;

    public static final int user_profile_video_section_layout=0x7f0d0149;

    public static final int user_shop_fragment_layout=0x7f0d014a;

    public static final int user_slot_booking=0x7f0d014b;

    public static final int user_slot_select_adapter_layout=0x7f0d014c;

    public static final int video_upload_fragment=0x7f0d014d;

    public static final int videocall_layout=0x7f0d014e;

    public static final int webview_fragment_layout=0x7f0d0151;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_main_drawer=0x7f0f0000;

    public static final int activity_main_drawer_instructor=0x7f0f0001;

    public static final int activity_main_drawer_spanish=0x7f0f0002;

    public static final int bottom_menu=0x7f0f0004;

    public static final int gender_list=0x7f0f0005;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_foreground=0x7f100001;

    public static final int ic_launcher_round=0x7f100002;
  }

  public static final class raw {
    private raw() {}

    public static final int bg_video=0x7f120000;

    public static final int breathspace_login_bg=0x7f120001;

    public static final int ytdlp=0x7f120005;
  }

  public static final class string {
    private string() {}

    public static final int Videos=0x7f13000e;

    public static final int accept=0x7f130031;

    public static final int account_billed_text=0x7f130032;

    public static final int add_stripe=0x7f130037;

    public static final int alert=0x7f130079;

    public static final int already_subscribed=0x7f13007a;

    public static final int app_name=0x7f13007c;

    public static final int back_to_online=0x7f130082;

    public static final int bio_hack_approved_products=0x7f130092;

    public static final int book_class=0x7f130094;

    public static final int booking_successful=0x7f130095;

    public static final int breathFixesTechnique=0x7f13009c;

    public static final int breathMasters=0x7f13009d;

    public static final int breathMinutes=0x7f13009e;

    public static final int breathMultiverse=0x7f13009f;

    public static final int breathPrograms=0x7f1300a0;

    public static final int buy_now=0x7f1300a1;

    public static final int cancel=0x7f1300a2;

    public static final int check_email_for_weekly=0x7f1300a9;

    public static final int close=0x7f1300ab;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f1300ae;

    public static final int coming_soon=0x7f1300c6;

    public static final int complete_card_details=0x7f1300d9;

    public static final int coperate_wellness=0x7f1300da;

    public static final int date_not_picked=0x7f1300e0;

    public static final int default_web_client_id=0x7f1300e4;

    public static final int delete=0x7f1300e5;

    public static final int delete_account=0x7f1300e6;

    public static final int delete_both_accounts=0x7f1300e7;

    public static final int description=0x7f1300ea;

    public static final int disable_subscription=0x7f1300eb;

    public static final int dismiss=0x7f1300ec;

    public static final int do_you_want_logout=0x7f1300ed;

    public static final int do_you_want_to=0x7f1300ee;

    public static final int do_you_want_to_pay=0x7f1300ef;

    public static final int dobText=0x7f1300f0;

    public static final int downloaded_video=0x7f1300f2;

    public static final int downloads=0x7f1300f3;

    public static final int emailId=0x7f1300f7;

    public static final int emailText=0x7f1300f8;

    public static final int enter_amount=0x7f1300fa;

    public static final int enter_description=0x7f1300fb;

    public static final int enter_email=0x7f1300fc;

    public static final int enter_invitee_amount=0x7f1300fd;

    public static final int enter_the_amount=0x7f1300fe;

    public static final int enter_valid_email=0x7f1300ff;

    public static final int enter_valid_password=0x7f130100;

    public static final int enter_video_title=0x7f130101;

    public static final int error_something_went_wrong=0x7f13010a;

    public static final int error_something_went_wrong2=0x7f13010b;

    public static final int exclusive_20_percent_discount=0x7f13010d;

    public static final int facebook_app_id=0x7f130148;

    public static final int facebook_client_token=0x7f13014a;

    public static final int favourite_list_empty=0x7f13014f;

    public static final int favourite_videos=0x7f130150;

    public static final int feedback=0x7f130154;

    public static final int feedback_url=0x7f130155;

    public static final int female=0x7f130156;

    public static final int field_cannot_be_empty=0x7f130157;

    public static final int file_size_error=0x7f130158;

    public static final int forgotPasswordText=0x7f13015a;

    public static final int free=0x7f13015d;

    public static final int gcm_defaultSenderId=0x7f1301bb;

    public static final int gender=0x7f1301bc;

    public static final int google_api_key=0x7f1301bd;

    public static final int google_app_id=0x7f1301be;

    public static final int google_crash_reporting_api_key=0x7f1301bf;

    public static final int google_storage_bucket=0x7f1301c1;

    public static final int haveAnAccountText=0x7f1301c2;

    public static final int hello_blank_fragment=0x7f1301c3;

    public static final int homeText=0x7f1301c5;

    public static final int inapp_coming_soon=0x7f1301cf;

    public static final int instructor=0x7f1301d4;

    public static final int instructorText=0x7f1301d5;

    public static final int internet_issue=0x7f1301d6;

    public static final int invalid_email=0x7f1301d9;

    public static final int invite_friend=0x7f1301df;

    public static final int item_list_empty=0x7f1301e0;

    public static final int join_the_community=0x7f1301e2;

    public static final int liability_text=0x7f1301e5;

    public static final int liveClass=0x7f1301e7;

    public static final int loading=0x7f1301e8;

    public static final int loginText=0x7f1301ea;

    public static final int login_liability=0x7f1301eb;

    public static final int login_useragreement=0x7f1301ec;

    public static final int logout=0x7f1301ed;

    public static final int male=0x7f1301f9;

    public static final int membership=0x7f130226;

    public static final int mo=0x7f130228;

    public static final int more_info=0x7f130229;

    public static final int myLive=0x7f130268;

    public static final int my_booked_class=0x7f130269;

    public static final int myflow=0x7f13026a;

    public static final int newHereText=0x7f13026c;

    public static final int new_update_text=0x7f13026d;

    public static final int no=0x7f13026e;

    public static final int no_connection=0x7f13026f;

    public static final int no_data_found=0x7f130270;

    public static final int no_one_bought=0x7f130271;

    public static final int no_subscription_available=0x7f130272;

    public static final int non_binary=0x7f130273;

    public static final int notification=0x7f130275;

    public static final int notification_id=0x7f130276;

    public static final int notification_name=0x7f130277;

    public static final int offline_network=0x7f130279;

    public static final int open=0x7f13027b;

    public static final int paid=0x7f13027d;

    public static final int passwordText=0x7f13027e;

    public static final int password_mismatch=0x7f13027f;

    public static final int pause=0x7f130285;

    public static final int pay_now=0x7f130287;

    public static final int paywall_description_1=0x7f13028b;

    public static final int paywall_description_2=0x7f13028c;

    public static final int paywall_description_3=0x7f13028d;

    public static final int paywall_title_1=0x7f13028e;

    public static final int paywall_title_2=0x7f13028f;

    public static final int paywall_title_3=0x7f130290;

    public static final int performance=0x7f130291;

    public static final int permissions_needed=0x7f130293;

    public static final int pick_thumbnail=0x7f130294;

    public static final int pick_video_category=0x7f130295;

    public static final int pick_video_file=0x7f130296;

    public static final int policiesText=0x7f130299;

    public static final int popupDeleteHeading=0x7f13029a;

    public static final int popupDetailHeading=0x7f13029b;

    public static final int popupHeading=0x7f13029c;

    public static final int popupLogoutHeading=0x7f13029d;

    public static final int popup_cta_ok=0x7f13029e;

    public static final int prefer_not_to_say=0x7f13029f;

    public static final int profile=0x7f1302a1;

    public static final int program=0x7f1302a2;

    public static final int project_id=0x7f1302a3;

    public static final int recommended=0x7f1302a6;

    public static final int rememberMeText=0x7f1302a7;

    public static final int renew_description=0x7f1302aa;

    public static final int renew_monthly_description=0x7f1302ab;

    public static final int renew_subscription=0x7f1302ac;

    public static final int renew_yearly_description=0x7f1302ad;

    public static final int resume=0x7f1302ae;

    public static final int retreatTeacherTraining=0x7f1302af;

    public static final int save=0x7f1302b0;

    public static final int scheduled_classes=0x7f1302b3;

    public static final int scheduled_live_classes=0x7f1302b4;

    public static final int seemore=0x7f1302ba;

    public static final int send=0x7f1302bc;

    public static final int series=0x7f1302be;

    public static final int series_list_empty=0x7f1302bf;

    public static final int session_expired_message=0x7f1302c0;

    public static final int share_content_str=0x7f1302c1;

    public static final int share_top_str=0x7f1302c2;

    public static final int shop=0x7f1302c3;

    public static final int signUp=0x7f1302c7;

    public static final int signUpText=0x7f1302c8;

    public static final int skip_intro=0x7f1302cd;

    public static final int slot_add_successfully=0x7f1302d0;

    public static final int slot_not_picked=0x7f1302d1;

    public static final int startHereText=0x7f1302d2;

    public static final int start_7_days_free_trial=0x7f1302d3;

    public static final int stop=0x7f1302d5;

    public static final int stripe_needed=0x7f1302e9;

    public static final int subscribe=0x7f13031b;

    public static final int subscribed=0x7f13031c;

    public static final int subscribed_successfully=0x7f13031d;

    public static final int subscription_auto_renew=0x7f13031e;

    public static final int subscription_not_available=0x7f13031f;

    public static final int subscription_product_not_available=0x7f130320;

    public static final int subscriptions=0x7f130321;

    public static final int success=0x7f130322;

    public static final int successHeading=0x7f130323;

    public static final int successfully_booked_class=0x7f130324;

    public static final int terms=0x7f130327;

    public static final int terms_of_service=0x7f130328;

    public static final int terms_url=0x7f130329;

    public static final int tnc_message=0x7f130333;

    public static final int topic_not_picked=0x7f130334;

    public static final int trail_monthly_description_second=0x7f130335;

    public static final int trail_yearly_description_first=0x7f130336;

    public static final int trail_yearly_description_second=0x7f130337;

    public static final int underlineTxt=0x7f130340;

    public static final int unlock=0x7f130341;

    public static final int unlock_content=0x7f130342;

    public static final int update_info_text=0x7f130343;

    public static final int update_now_text=0x7f130344;

    public static final int userNameText=0x7f13034b;

    public static final int welcome=0x7f130363;

    public static final int when_will_billed=0x7f130364;

    public static final int yes=0x7f130365;

    public static final int you_are_subscribed=0x7f130366;

    public static final int you_are_subscribed_alert_first=0x7f130367;

    public static final int you_are_subscribed_alert_second=0x7f130368;

    public static final int you_are_subscribed_alert_third=0x7f130369;

    public static final int yr=0x7f13036a;
  }

  public static final class style {
    private style() {}

    public static final int AppNavigationViewItemTextAppearance=0x7f14000a;

    public static final int AppTheme_AppBarOverlay=0x7f14000b;

    public static final int AppTheme_PopupOverlay=0x7f14000c;

    public static final int CardWidgetStyle=0x7f140124;

    public static final int CustomBottomSheetDialogTheme=0x7f140125;

    public static final int CustomBottomSheetStyle=0x7f140126;

    public static final int CustomSwitch=0x7f140127;

    public static final int DrawerArrowStyle=0x7f140129;

    public static final int DropdownTheme=0x7f14012a;

    public static final int EditTextOverride=0x7f14012b;

    public static final int ShapeAppearanceOverlay_App_CornerSize50Percent=0x7f140202;

    public static final int Theme_BreathSpace=0x7f1402e1;

    public static final int Theme_Transparent=0x7f140332;

    public static final int circleImageView=0x7f14051b;

    public static final int roundedCorners=0x7f140524;

    public static final int roundedCornersImageView=0x7f140525;

    public static final int tablayoutTheme=0x7f140526;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] LikeButton={0x7f040036, 0x7f0400e4, 0x7f0400e5, 0x7f0401ac, 0x7f0401ad, 0x7f040261, 0x7f040262, 0x7f04027a, 0x7f0402fe, 0x7f0402ff, 0x7f040553};

    public static final int LikeButton_anim_scale_factor=0;

    public static final int LikeButton_circle_end_color=1;

    public static final int LikeButton_circle_start_color=2;

    public static final int LikeButton_dots_primary_color=3;

    public static final int LikeButton_dots_secondary_color=4;

    public static final int LikeButton_icon_size=5;

    public static final int LikeButton_icon_type=6;

    public static final int LikeButton_is_enabled=7;

    public static final int LikeButton_like_drawable=8;

    public static final int LikeButton_liked=9;

    public static final int LikeButton_unlike_drawable=10;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f160001;

    public static final int data_extraction_rules=0x7f160003;
  }
}
