package com.icbc.ndf.jft;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg = 2131230837;
        public static final int bt_close = 2131230839;
        public static final int btn_click = 2131230844;
        public static final int btn_pay_bg = 2131230845;
        public static final int btn_shape_normal = 2131230851;
        public static final int btn_shape_press = 2131230852;
        public static final int check_bg = 2131230854;
        public static final int checp_price_bg = 2131230856;
        public static final int ecny = 2131230870;
        public static final int epay = 2131230871;
        public static final int ic_right = 2131230917;
        public static final int icbcac = 2131230922;
        public static final int icon_walleth = 2131230927;
        public static final int jft_loo = 2131230930;
        public static final int jft_loo_close = 2131230931;
        public static final int jft_loo_tv_border = 2131230932;
        public static final int jftpay_listview_bg = 2131230933;
        public static final int loading1 = 2131230936;
        public static final int loading2 = 2131230937;
        public static final int loading3 = 2131230938;
        public static final int loading4 = 2131230939;
        public static final int pay_button = 2131230984;
        public static final int paybtn = 2131230985;
        public static final int paymethod_choose = 2131230986;
        public static final int paymethod_nochoose = 2131230987;
        public static final int right = 2131230991;
        public static final int round_bg = 2131230993;
        public static final int round_red_bg = 2131230994;
        public static final int selector_check_bg = 2131231020;
        public static final int selector_item_pressed = 2131231024;
        public static final int selector_label_button_bg = 2131231025;
        public static final int selector_pay_button_bg = 2131231029;
        public static final int shape_dialog = 2131231060;
        public static final int sucess = 2131231131;
        public static final int title_back = 2131231187;
        public static final int title_bg = 2131231188;
        public static final int transpant_bg = 2131231191;
        public static final int tv_border = 2131231192;
        public static final int wallet = 2131231195;
        public static final int wx = 2131231197;
        public static final int xiala = 2131231199;
        public static final int ysf = 2131231200;
        public static final int zfb = 2131231201;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int divider_height = 2131165335;
        public static final int font_large = 2131165339;
        public static final int font_larger = 2131165340;
        public static final int font_normal = 2131165341;
        public static final int font_small = 2131165342;
        public static final int font_tiny = 2131165343;
        public static final int input_method_spacing = 2131165351;
        public static final int spacing_large = 2131165759;
        public static final int spacing_layout_margin = 2131165760;
        public static final int spacing_layout_padding = 2131165761;
        public static final int spacing_normal = 2131165762;
        public static final int spacing_small = 2131165763;
        public static final int spacing_tiny = 2131165764;
        public static final int text_item_height = 2131165778;

        private dimen() {
        }
    }

    public static final class id {
        public static final int alert_close = 2131296337;
        public static final int bt_gopay = 2131296397;
        public static final int bt_gotoshophome = 2131296398;
        public static final int btn_0 = 2131296399;
        public static final int btn_1 = 2131296400;
        public static final int btn_2 = 2131296401;
        public static final int btn_3 = 2131296402;
        public static final int btn_4 = 2131296403;
        public static final int btn_5 = 2131296404;
        public static final int btn_6 = 2131296405;
        public static final int btn_7 = 2131296406;
        public static final int btn_8 = 2131296407;
        public static final int btn_9 = 2131296408;
        public static final int btn_close_wxpay = 2131296416;
        public static final int btn_confirm_pay = 2131296417;
        public static final int btn_confirm_wxpay = 2131296418;
        public static final int btn_del = 2131296419;
        public static final int close_one = 2131296473;
        public static final int close_three = 2131296474;
        public static final int close_two = 2131296475;
        public static final int contime = 2131296488;
        public static final int custom = 2131296496;
        public static final int custom_title_layout = 2131296499;
        public static final int discount_amount = 2131296581;
        public static final int fl_tv_container = 2131296635;
        public static final int ib_return = 2131296695;
        public static final int ic_right = 2131296697;
        public static final int img_balance = 2131296704;
        public static final int img_titleback = 2131296707;
        public static final int inputMethodView = 2131296713;
        public static final int item_amount = 2131296721;
        public static final int item_cb = 2131296722;
        public static final int item_pay = 2131296725;
        public static final int item_tv = 2131296727;
        public static final int iv_close = 2131296768;
        public static final int iv_icon = 2131296780;
        public static final int iv_icon1 = 2131296781;
        public static final int iv_loading = 2131296794;
        public static final int iv_loo = 2131296804;
        public static final int iv_loo_close = 2131296805;
        public static final int iv_sharp = 2131296813;
        public static final int iv_suce = 2131296816;
        public static final int layout_hide = 2131296828;
        public static final int lin_pass = 2131296832;
        public static final int lin_pay_way = 2131296833;
        public static final int line = 2131296834;
        public static final int linearlayout1 = 2131296844;
        public static final int lines = 2131296845;
        public static final int linetwo = 2131296846;
        public static final int ll = 2131296849;
        public static final int llpay = 2131296961;
        public static final int lv = 2131296962;
        public static final int lv_bank = 2131296963;
        public static final int lv_payList = 2131296964;
        public static final int m_discountamount = 2131296965;
        public static final int m_payamount = 2131296966;
        public static final int m_tx_merch_name = 2131296967;
        public static final int m_tx_pay_fund = 2131296968;
        public static final int message = 2131296997;
        public static final int pass_view = 2131297069;
        public static final int pass_view1 = 2131297070;
        public static final int payPwdView = 2131297074;
        public static final int pay_amount = 2131297075;
        public static final int pay_cv = 2131297076;
        public static final int pay_result = 2131297077;
        public static final int pay_shop = 2131297078;
        public static final int pay_title = 2131297079;
        public static final int progressBar1 = 2131297090;
        public static final int re_balance = 2131297102;
        public static final int re_pay_detail = 2131297103;
        public static final int re_pay_way = 2131297104;
        public static final int re_root = 2131297105;
        public static final int realAmount = 2131297106;
        public static final int rl_other = 2131297125;
        public static final int rl_pass = 2131297126;
        public static final int rl_preferential = 2131297127;
        public static final int ss = 2131297239;
        public static final int sv_message = 2131297255;
        public static final int table_num = 2131297260;
        public static final int textView = 2131297285;
        public static final int textView1 = 2131297286;
        public static final int title = 2131297299;
        public static final int titletv = 2131297305;
        public static final int tv = 2131297318;
        public static final int tv_amount = 2131297341;
        public static final int tv_balance = 2131297351;
        public static final int tv_card = 2131297375;
        public static final int tv_channel = 2131297377;
        public static final int tv_class = 2131297386;
        public static final int tv_close = 2131297387;
        public static final int tv_content = 2131297395;
        public static final int tv_cp = 2131297413;
        public static final int tv_fkfs = 2131297451;
        public static final int tv_mername = 2131297511;
        public static final int tv_order = 2131297542;
        public static final int tv_orderid = 2131297545;
        public static final int tv_other = 2131297550;
        public static final int tv_pay_desc = 2131297556;
        public static final int tv_price = 2131297570;
        public static final int tv_promotionlogo = 2131297579;
        public static final int tv_qsr = 2131297582;
        public static final int tv_shop = 2131297608;
        public static final int tv_subname = 2131297635;
        public static final int tv_sumername = 2131297636;
        public static final int tv_suoi = 2131297637;
        public static final int tv_suoid = 2131297638;
        public static final int tv_tab1 = 2131297639;
        public static final int tv_tab_desc = 2131297640;
        public static final int tvtime = 2131297705;
        public static final int tx_merch_name = 2131297706;
        public static final int tx_merchclass = 2131297707;
        public static final int tx_pay_fund = 2131297708;
        public static final int wv = 2131297747;
        public static final int wv_main = 2131297748;

        private id() {
        }
    }

    public static final class layout {
        public static final int ac_tv_adapter_item = 2131492892;
        public static final int activity_pay = 2131492927;
        public static final int activity_web = 2131492940;
        public static final int dialog_jftsub = 2131492971;
        public static final int dialog_layout = 2131492972;
        public static final int dialog_showsub = 2131492974;
        public static final int dialog_update = 2131492975;
        public static final int fragment_pay = 2131492984;
        public static final int fragment_pay_alidetail = 2131492985;
        public static final int fragment_pay_detail1 = 2131492986;
        public static final int fragment_paywx_detail = 2131492987;
        public static final int fragment_wxpay = 2131492992;
        public static final int item_jftsublist = 2131493005;
        public static final int item_pay_method = 2131493007;
        public static final int item_sublist = 2131493022;
        public static final int jft_activity_title = 2131493024;
        public static final int jft_dialogbx_layout = 2131493025;
        public static final int layout_epay = 2131493027;
        public static final int layout_pay = 2131493028;
        public static final int layout_wxpay = 2131493029;
        public static final int pay_result_handler_layout = 2131493082;
        public static final int payactivity = 2131493083;
        public static final int payproacjdativity = 2131493084;
        public static final int payproactivity = 2131493085;
        public static final int payprogressdialog = 2131493086;
        public static final int qianbaoactivity = 2131493106;
        public static final int sucessactivity = 2131493119;
        public static final int sucessaliactivity = 2131493120;
        public static final int sucessepayactivity = 2131493121;
        public static final int sucesswxactivity = 2131493122;
        public static final int view_password_input = 2131493141;

        private layout() {
        }
    }

    public static final class anim {
        public static final int push_bottom_in = 2130772005;
        public static final int push_bottom_out = 2130772006;
        public static final int slide_left_to_left = 2130772009;
        public static final int slide_left_to_left_in = 2130772010;
        public static final int slide_left_to_right = 2130772011;
        public static final int slide_right_to_left = 2130772013;

        private anim() {
        }
    }

    public static final class attr {
        public static final int border_color = 2130968679;
        public static final int count = 2130968875;
        public static final int dot_color = 2130968919;

        private attr() {
        }
    }

    public static final class color {
        public static final int FFFFFF = 2131099650;
        public static final int bg_btn = 2131099684;
        public static final int black = 2131099685;
        public static final int black_text = 2131099686;
        public static final int blue_light = 2131099687;
        public static final int colorAccent = 2131099703;
        public static final int colorPrimary = 2131099704;
        public static final int colorPrimaryDark = 2131099705;
        public static final int colorstatus = 2131099706;
        public static final int f3f3f3 = 2131099755;
        public static final int f4f7f7 = 2131099756;
        public static final int gray = 2131099759;
        public static final int gray_1 = 2131099760;
        public static final int gray_bg = 2131099761;
        public static final int gray_btn = 2131099762;
        public static final int gray_line = 2131099763;
        public static final int gray_text = 2131099764;
        public static final int line = 2131099775;
        public static final int subcolor = 2131100285;
        public static final int text_color_blak = 2131100297;
        public static final int text_color_blak1 = 2131100298;
        public static final int text_color_grey = 2131100299;
        public static final int white = 2131100307;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int action = 2131623936;
        public static final int bg = 2131623937;
        public static final int check_normal = 2131623938;
        public static final int check_select = 2131623939;
        public static final int epay = 2131623940;
        public static final int epyba = 2131623941;
        public static final int ic_arrow_down = 2131623942;
        public static final int ic_close = 2131623943;
        public static final int ic_doubt = 2131623944;
        public static final int ic_input_del = 2131623945;
        public static final int ic_launcher = 2131623946;
        public static final int ic_open = 2131623948;
        public static final int ic_pay_banlance_able = 2131623949;
        public static final int icon_del = 2131623950;
        public static final int icon_sucess = 2131623953;
        public static final int icon_user = 2131623954;
        public static final int icon_zsyh = 2131623955;
        public static final int jifen = 2131623956;
        public static final int left_jiantou = 2131623957;
        public static final int more = 2131623958;
        public static final int pay = 2131623959;
        public static final int pay_button = 2131623960;
        public static final int paybtn = 2131623961;
        public static final int piaoxuan = 2131623962;
        public static final int shape = 2131623965;
        public static final int shapecheck = 2131623966;
        public static final int sucess = 2131623967;
        public static final int wallet = 2131623968;
        public static final int wechat = 2131623969;
        public static final int ws = 2131623970;
        public static final int wx = 2131623971;
        public static final int zfb = 2131623972;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755055;

        private string() {
        }
    }

    public static final class style {
        public static final int AnimBottom = 2131820547;
        public static final int AppTheme = 2131820553;
        public static final int BottomDialog = 2131820828;
        public static final int CustomCheckboxTheme = 2131820835;
        public static final int Dialog = 2131820837;
        public static final int Dialogbx = 2131820838;
        public static final int btn_input_num_style = 2131821629;
        public static final int layout_input_amount_style = 2131821632;
        public static final int payProgressDialog = 2131821633;
        public static final int style_black_normal_text = 2131821634;
        public static final int style_black_normal_text1 = 2131821635;
        public static final int style_separate_line = 2131821636;
        public static final int update_dialog = 2131821637;

        private style() {
        }
    }

    public static final class styleable {
        public static final int PayPwdView_border_color = 0;
        public static final int PayPwdView_count = 1;
        public static final int PayPwdView_dot_color = 2;
        public static final int[] PayPwdView = {2130968679, 2130968875, 2130968919};

        private styleable() {
        }
    }
}
