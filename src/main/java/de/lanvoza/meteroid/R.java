package de.lanvoza.meteroid;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int actionColor = 0x7f050021;

    public static final int backgroundColor = 0x7f050024;

    public static final int primaryColor = 0x7f0502fd;

    public static final int primaryDarkColor = 0x7f0502fe;

    public static final int primaryLightColor = 0x7f0502ff;

    public static final int primaryTextColor = 0x7f050300;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060054;

    public static final int activity_horizontal_margin_dialog = 0x7f060055;

    public static final int activity_vertical_margin = 0x7f060056;

    public static final int dialogHeight = 0x7f060094;
  }

  public static final class drawable {
    private drawable() {}

    public static final int button_back = 0x7f070081;

    public static final int button_barcode = 0x7f070082;

    public static final int button_reload = 0x7f070084;

    public static final int default_drink = 0x7f070085;

    public static final int default_user = 0x7f070086;

    public static final int empty_glass = 0x7f07008c;

    public static final int euro_05 = 0x7f07008d;

    public static final int euro_1 = 0x7f07008e;

    public static final int euro_10 = 0x7f07008f;

    public static final int euro_2 = 0x7f070090;

    public static final int euro_20 = 0x7f070091;

    public static final int euro_5 = 0x7f070092;

    public static final int euro_50 = 0x7f070093;

    public static final int ic_launcher = 0x7f07009e;
  }

  public static final class id {
    private id() {}

    public static final int about = 0x7f08000e;

    public static final int action_audits = 0x7f080040;

    public static final int action_delete = 0x7f08004a;

    public static final int action_edit = 0x7f08004c;

    public static final int action_reload = 0x7f080054;

    public static final int action_save = 0x7f080055;

    public static final int active = 0x7f080058;

    public static final int amount = 0x7f080060;

    public static final int app_icon = 0x7f080066;

    public static final int app_name_text = 0x7f080067;

    public static final int app_version_text = 0x7f080068;

    public static final int audit = 0x7f08006c;

    public static final int audits_display = 0x7f08006d;

    public static final int balance = 0x7f080073;

    public static final int button_back = 0x7f080081;

    public static final int button_delete = 0x7f080082;

    public static final int button_modify_date = 0x7f080083;

    public static final int button_reload = 0x7f080084;

    public static final int button_save = 0x7f080085;

    public static final int buy_drink_error = 0x7f080086;

    public static final int drink = 0x7f0800cb;

    public static final int edit_hostname = 0x7f0800d2;

    public static final int email = 0x7f0800d6;

    public static final int error = 0x7f0800dc;

    public static final int fab = 0x7f0800e1;

    public static final int github_link = 0x7f0800f8;

    public static final int grid_view = 0x7f0800fc;

    public static final int hostname = 0x7f080109;

    public static final int icon = 0x7f08010a;

    public static final int label = 0x7f08011b;

    public static final int libraries_fragment_container = 0x7f080121;

    public static final int list_view = 0x7f080130;

    public static final int multi_user_mode = 0x7f08016f;

    public static final int pick_username_error = 0x7f0801a6;

    public static final int progress_bar = 0x7f0801ad;

    public static final int redirect = 0x7f0801b3;

    public static final int reset_username = 0x7f0801b5;

    public static final int swiperefresh = 0x7f0801fd;

    public static final int swiperefresh_grid = 0x7f0801fe;

    public static final int swiperefresh_list = 0x7f0801ff;

    public static final int text = 0x7f08020e;

    public static final int timestamp = 0x7f080220;

    public static final int use_grid_view = 0x7f080239;

    public static final int username = 0x7f08023a;

    public static final int webview = 0x7f080245;

    public static final int wrapped_button = 0x7f08024d;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 0x7f0b001c;

    public static final int activity_audits = 0x7f0b001d;

    public static final int activity_audits_item = 0x7f0b001e;

    public static final int activity_buy_drink = 0x7f0b001f;

    public static final int activity_buy_drink_item = 0x7f0b0020;

    public static final int activity_buy_drink_item_gridview = 0x7f0b0021;

    public static final int activity_pick_username = 0x7f0b0023;

    public static final int activity_pick_username_item = 0x7f0b0024;

    public static final int activity_set_hostname = 0x7f0b0025;

    public static final int activity_user_settings = 0x7f0b0026;

    public static final int activity_wrapped = 0x7f0b0027;
  }

  public static final class menu {
    private menu() {}

    public static final int audits = 0x7f0d0000;

    public static final int buydrink = 0x7f0d0001;

    public static final int pickusername = 0x7f0d0003;

    public static final int settings = 0x7f0d0004;
  }

  public static final class raw {
    private raw() {}

    public static final int aboutlibraries = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static final int about_label = 0x7f11001b;

    public static final int app_name = 0x7f11001d;

    public static final int audits_date_text = 0x7f11001f;

    public static final int audits_deposits = 0x7f110020;

    public static final int audits_error = 0x7f110021;

    public static final int audits_from = 0x7f110022;

    public static final int audits_label = 0x7f110023;

    public static final int audits_modify_date = 0x7f110024;

    public static final int audits_no_audits = 0x7f110025;

    public static final int audits_payments = 0x7f110026;

    public static final int audits_sum = 0x7f110027;

    public static final int audits_until = 0x7f110028;

    public static final int button_back = 0x7f11002f;

    public static final int button_barcode = 0x7f110030;

    public static final int button_delete = 0x7f110031;

    public static final int button_reload = 0x7f110032;

    public static final int button_save = 0x7f110033;

    public static final int buy_drink_added_money = 0x7f110034;

    public static final int buy_drink_bought_drink = 0x7f110035;

    public static final int buy_drink_edit_user = 0x7f110036;

    public static final int buy_drink_error = 0x7f110037;

    public static final int buy_drink_invalid_intent = 0x7f110038;

    public static final int buy_drink_label = 0x7f110039;

    public static final int buy_drink_no_barcode_scanner = 0x7f11003a;

    public static final int buy_drink_pending = 0x7f11003b;

    public static final int buy_drink_show_audits = 0x7f11003c;

    public static final int buy_drink_wrapped_button = 0x7f11003d;

    public static final int buy_drink_wrapped_text = 0x7f11003e;

    public static final int error_user_not_found = 0x7f11004d;

    public static final int menu_edit_hostname = 0x7f110086;

    public static final int menu_multi_user_mode = 0x7f110087;

    public static final int menu_multi_user_mode_disabled = 0x7f110088;

    public static final int menu_multi_user_mode_enabled = 0x7f110089;

    public static final int menu_reset_username = 0x7f11008a;

    public static final int menu_use_grid_view = 0x7f11008b;

    public static final int menu_use_grid_view_disabled = 0x7f11008c;

    public static final int menu_use_grid_view_enabled = 0x7f11008d;

    public static final int pick_username_error = 0x7f1100d1;

    public static final int pick_username_label = 0x7f1100d2;

    public static final int pick_username_new_user = 0x7f1100d3;

    public static final int pick_username_show_audits = 0x7f1100d4;

    public static final int set_hostname = 0x7f1100d9;

    public static final int set_hostname_continue_http = 0x7f1100da;

    public static final int set_hostname_default_hostname = 0x7f1100db;

    public static final int set_hostname_empty = 0x7f1100dc;

    public static final int set_hostname_hint = 0x7f1100dd;

    public static final int set_hostname_invalid = 0x7f1100de;

    public static final int set_hostname_label = 0x7f1100df;

    public static final int shortcut_scan = 0x7f1100e0;

    public static final int user_settings_active = 0x7f1100e4;

    public static final int user_settings_audit = 0x7f1100e5;

    public static final int user_settings_balance = 0x7f1100e6;

    public static final int user_settings_balance_no_double = 0x7f1100e7;

    public static final int user_settings_cant_delete_non_existing_user = 0x7f1100e8;

    public static final int user_settings_confirm_delete_user = 0x7f1100e9;

    public static final int user_settings_deleted_user = 0x7f1100ea;

    public static final int user_settings_email = 0x7f1100eb;

    public static final int user_settings_empty_username = 0x7f1100ec;

    public static final int user_settings_failed_fetch_details = 0x7f1100ed;

    public static final int user_settings_label = 0x7f1100ee;

    public static final int user_settings_redirect = 0x7f1100ef;

    public static final int user_settings_username = 0x7f1100f0;

    public static final int wrapped_label = 0x7f1100f2;
  }

  public static final class style {
    private style() {}

    public static final int AppBaseTheme = 0x7f12000c;

    public static final int AppTheme = 0x7f12000d;

    public static final int AppTheme_ActionBar = 0x7f12000e;

    public static final int DialogWhenLarge = 0x7f120126;

    public static final int DialogWhenLargeBase = 0x7f120127;

    public static final int OptOutEdgeToEdgeEnforcement = 0x7f12013c;
  }
}
