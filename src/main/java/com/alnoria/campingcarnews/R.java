package com.alnoria.campingcarnews;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int langue_spinner=0x7f080002;
        public static final int latitude_spinner=0x7f080000;
        public static final int longitude_spinner=0x7f080001;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f0a0000;
        public static final int ga_reportUncaughtExceptions=0x7f0a0001;
    }
    public static final class color {
        public static final int black=0x7f04000d;
        public static final int blue=0x7f040016;
        public static final int blue_facebook=0x7f040017;
        public static final int blue_transparent=0x7f040018;
        public static final int brown=0x7f040019;
        public static final int brown_transparence=0x7f04001a;
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04001f;
        public static final int common_signin_btn_text_light=0x7f040020;
        public static final int gray=0x7f040011;
        public static final int gray_transparent=0x7f040014;
        public static final int green=0x7f04000b;
        public static final int green_pi=0x7f04000c;
        public static final int light_brown=0x7f04001b;
        public static final int ligth=0x7f040012;
        public static final int ligth_gray=0x7f040010;
        public static final int orange=0x7f040013;
        public static final int premium=0x7f04001e;
        public static final int red=0x7f04000a;
        public static final int transparence=0x7f040015;
        public static final int very_ligth_gray=0x7f04000f;
        public static final int white=0x7f04000e;
        public static final int yellow=0x7f04001d;
        public static final int yellow_transparence=0x7f04001c;
    }
    public static final class drawable {
        public static final int ajout_pins=0x7f020000;
        public static final int around_position=0x7f020001;
        public static final int around_position_bleu=0x7f020002;
        public static final int back=0x7f020003;
        public static final int blue=0x7f0200a6;
        public static final int btn_dropdown=0x7f020004;
        public static final int btn_dropdown_normal=0x7f020005;
        public static final int btn_dropdown_pressed=0x7f020006;
        public static final int btn_form_selector=0x7f020007;
        public static final int btn_garmin=0x7f020008;
        public static final int btn_icone_selector=0x7f020009;
        public static final int btn_menu_selector=0x7f02000a;
        public static final int btn_pressed=0x7f02000b;
        public static final int btn_refresh_selector=0x7f02000c;
        public static final int btn_selected=0x7f02000d;
        public static final int btn_selector=0x7f02000e;
        public static final int btn_tomtom=0x7f02000f;
        public static final int btn_unselected=0x7f020010;
        public static final int cadeau=0x7f020011;
        public static final int cadre_bleu=0x7f020012;
        public static final int cadre_marron=0x7f020013;
        public static final int check=0x7f020014;
        public static final int checkbutton=0x7f020015;
        public static final int checkbutton_checked=0x7f020016;
        public static final int checkbutton_selector=0x7f020017;
        public static final int common_signin_btn_icon_dark=0x7f020018;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020019;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001a;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02001b;
        public static final int common_signin_btn_icon_disabled_light=0x7f02001c;
        public static final int common_signin_btn_icon_focus_dark=0x7f02001d;
        public static final int common_signin_btn_icon_focus_light=0x7f02001e;
        public static final int common_signin_btn_icon_light=0x7f02001f;
        public static final int common_signin_btn_icon_normal_dark=0x7f020020;
        public static final int common_signin_btn_icon_normal_light=0x7f020021;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020022;
        public static final int common_signin_btn_icon_pressed_light=0x7f020023;
        public static final int common_signin_btn_text_dark=0x7f020024;
        public static final int common_signin_btn_text_disabled_dark=0x7f020025;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020026;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020027;
        public static final int common_signin_btn_text_disabled_light=0x7f020028;
        public static final int common_signin_btn_text_focus_dark=0x7f020029;
        public static final int common_signin_btn_text_focus_light=0x7f02002a;
        public static final int common_signin_btn_text_light=0x7f02002b;
        public static final int common_signin_btn_text_normal_dark=0x7f02002c;
        public static final int common_signin_btn_text_normal_light=0x7f02002d;
        public static final int common_signin_btn_text_pressed_dark=0x7f02002e;
        public static final int common_signin_btn_text_pressed_light=0x7f02002f;
        public static final int connected=0x7f020030;
        public static final int de=0x7f020031;
        public static final int en=0x7f020032;
        public static final int es=0x7f020033;
        public static final int facebook=0x7f020034;
        public static final int folder=0x7f020035;
        public static final int followbutton_selector=0x7f020036;
        public static final int fond=0x7f020037;
        public static final int fr=0x7f020038;
        public static final int googleplus=0x7f020039;
        public static final int gps_gps1=0x7f02003a;
        public static final int gps_igo=0x7f02003b;
        public static final int gps_navigation=0x7f02003c;
        public static final int gps_navigon=0x7f02003d;
        public static final int gps_nouveau_fichier=0x7f02003e;
        public static final int gps_sygic=0x7f02003f;
        public static final int gradients=0x7f020040;
        public static final int gradients_black=0x7f020041;
        public static final int gradients_black_top_bottom=0x7f020042;
        public static final int gradients_blue_facebook_top_bottom=0x7f020043;
        public static final int gradients_blue_top_bottom=0x7f020044;
        public static final int gradients_brown=0x7f020045;
        public static final int gradients_brown_top_bottom=0x7f020046;
        public static final int gradients_brown_trasparence=0x7f020047;
        public static final int gradients_green=0x7f020048;
        public static final int gradients_green_top_bottom=0x7f020049;
        public static final int gradients_light=0x7f02004a;
        public static final int gradients_light_bottom=0x7f02004b;
        public static final int gradients_light_gray_top_bottom=0x7f02004c;
        public static final int gradients_light_top=0x7f02004d;
        public static final int gradients_light_top_bottom=0x7f02004e;
        public static final int gradients_light_top_bottom_transparent=0x7f02004f;
        public static final int gradients_red=0x7f020050;
        public static final int gradients_red_top_bottom=0x7f020051;
        public static final int gradients_transparent=0x7f020052;
        public static final int ic_empty=0x7f020053;
        public static final int ic_error=0x7f020054;
        public static final int ic_launcher=0x7f020055;
        public static final int ic_plusone_medium_off_client=0x7f020056;
        public static final int ic_plusone_small_off_client=0x7f020057;
        public static final int ic_plusone_standard_off_client=0x7f020058;
        public static final int ic_plusone_tall_off_client=0x7f020059;
        public static final int ic_stub=0x7f02005a;
        public static final int icon_itineraire=0x7f02005b;
        public static final int info=0x7f02005c;
        public static final int it=0x7f02005d;
        public static final int large_rating_bar_full=0x7f02005e;
        public static final int large_rating_bar_full_empty=0x7f02005f;
        public static final int large_rating_bar_full_filled=0x7f020060;
        public static final int large_star_hover=0x7f020061;
        public static final int large_star_nonselected=0x7f020062;
        public static final int large_star_selected=0x7f020063;
        public static final int limite_pins=0x7f020064;
        public static final int litle_rating_bar_full=0x7f020065;
        public static final int litle_rating_bar_full_empty=0x7f020066;
        public static final int litle_rating_bar_full_filled=0x7f020067;
        public static final int litle_star_nonselected=0x7f020068;
        public static final int litle_star_selected=0x7f020069;
        public static final int logo=0x7f02006a;
        public static final int mail=0x7f02006b;
        public static final int moins=0x7f02006c;
        public static final int more=0x7f02006d;
        public static final int nb_comm=0x7f02006e;
        public static final int nb_comm_gris=0x7f02006f;
        public static final int nb_photos=0x7f020070;
        public static final int nb_photos_gris=0x7f020071;
        public static final int news_bleu=0x7f020072;
        public static final int next=0x7f020073;
        public static final int nl=0x7f020074;
        public static final int offline_commentaire_ajout=0x7f020075;
        public static final int offline_commentaire_modification=0x7f020076;
        public static final int offline_lieu_ajout=0x7f020077;
        public static final int offline_lieu_modification=0x7f020078;
        public static final int parkinsolite_default_banniere_paysage=0x7f020079;
        public static final int parkinsolite_default_banniere_portrait=0x7f02007a;
        public static final int plus=0x7f02007b;
        public static final int radar=0x7f02007c;
        public static final int radiobutton=0x7f02007d;
        public static final int radiobutton_checked=0x7f02007e;
        public static final int radiobutton_selector=0x7f02007f;
        public static final int recherche=0x7f020080;
        public static final int reduction=0x7f020081;
        public static final int refresh=0x7f020082;
        public static final int refresh_inverse=0x7f020083;
        public static final int sahre=0x7f020084;
        public static final int seekbar_progress=0x7f020085;
        public static final int seekbar_thumb=0x7f020086;
        public static final int seekbar_thumb_selected=0x7f020087;
        public static final int seekbar_thumb_selector=0x7f020088;
        public static final int shop=0x7f020089;
        public static final int spin_animation=0x7f02008a;
        public static final int spin_animation_inverse=0x7f02008b;
        public static final int spinner_1=0x7f02008c;
        public static final int spinner_10=0x7f02008d;
        public static final int spinner_10_inverse=0x7f02008e;
        public static final int spinner_1_inverse=0x7f02008f;
        public static final int spinner_2=0x7f020090;
        public static final int spinner_2_inverse=0x7f020091;
        public static final int spinner_3=0x7f020092;
        public static final int spinner_3_inverse=0x7f020093;
        public static final int spinner_4=0x7f020094;
        public static final int spinner_4_inverse=0x7f020095;
        public static final int spinner_5=0x7f020096;
        public static final int spinner_5_inverse=0x7f020097;
        public static final int spinner_6=0x7f020098;
        public static final int spinner_6_inverse=0x7f020099;
        public static final int spinner_7=0x7f02009a;
        public static final int spinner_7_inverse=0x7f02009b;
        public static final int spinner_8=0x7f02009c;
        public static final int spinner_8_inverse=0x7f02009d;
        public static final int spinner_9=0x7f02009e;
        public static final int spinner_9_inverse=0x7f02009f;
        public static final int telephone=0x7f0200a0;
        public static final int text_selector=0x7f0200a1;
        public static final int transparence=0x7f0200a7;
        public static final int twitter=0x7f0200a2;
        public static final int utilisateur=0x7f0200a3;
        public static final int web=0x7f0200a4;
        public static final int youtube=0x7f0200a5;
    }
    public static final class id {
        public static final int ListView=0x7f05003d;
        public static final int ListView_Title=0x7f05003c;
        public static final int ScrollViewMain=0x7f05001f;
        public static final int action_compte=0x7f050040;
        public static final int action_credit=0x7f050042;
        public static final int action_fournisseurs=0x7f050041;
        public static final int adView=0x7f050036;
        public static final int adView_liste=0x7f05003a;
        public static final int bf_galleryview_image_layout=0x7f050009;
        public static final int bf_galleryview_indicator_layout=0x7f05000a;
        public static final int bf_galleryview_main_layout=0x7f050007;
        public static final int bf_galleryview_scrollview=0x7f050008;
        public static final int bf_gpslistview_actioncell=0x7f05000c;
        public static final int bf_gpslistview_mainlayout=0x7f05000b;
        public static final int bf_gpslistviewcell_icone=0x7f05000e;
        public static final int bf_gpslistviewcell_layout=0x7f05000d;
        public static final int bf_gpslistviewcell_titre=0x7f05000f;
        public static final int cell_fournisseur_drapeau=0x7f050014;
        public static final int cell_fournisseur_follow=0x7f050015;
        public static final int cell_fournisseur_logo=0x7f050012;
        public static final int cell_fournisseur_mainLayout=0x7f050011;
        public static final int cell_fournisseur_nom=0x7f050013;
        public static final int cell_image_accessory_accessoryButton=0x7f050019;
        public static final int cell_image_accessory_mainLayout=0x7f050016;
        public static final int cell_image_accessory_picture=0x7f050017;
        public static final int cell_image_accessory_title=0x7f050018;
        public static final int cell_info_accessoryButton=0x7f05001e;
        public static final int cell_info_date=0x7f05001d;
        public static final int cell_info_logo=0x7f05001b;
        public static final int cell_info_mainLayout=0x7f05001a;
        public static final int cell_info_nom=0x7f05001c;
        public static final int connexion_dialog_btn=0x7f050025;
        public static final int connexion_dialog_btn_abort=0x7f050026;
        public static final int connexion_dialog_btn_forgotPwd=0x7f050028;
        public static final int connexion_dialog_btn_mail=0x7f050021;
        public static final int connexion_dialog_btn_password=0x7f050023;
        public static final int connexion_dialog_btn_password_confirm=0x7f050024;
        public static final int connexion_dialog_btn_pseudo=0x7f050022;
        public static final int connexion_dialog_btn_valid=0x7f050027;
        public static final int connexion_dialog_error_pseudo=0x7f050020;
        public static final int connexion_info_connected=0x7f05002b;
        public static final int connexion_info_connexion=0x7f05002a;
        public static final int connexion_info_deconnected=0x7f050029;
        public static final int connexion_info_deconnexion=0x7f05002e;
        public static final int connexion_info_identifiant=0x7f05002c;
        public static final int connexion_info_mail=0x7f05002d;
        public static final int custom_notification=0x7f05002f;
        public static final int hybrid=0x7f050004;
        public static final int info_copyright=0x7f050034;
        public static final int info_detail=0x7f050033;
        public static final int info_detail_container=0x7f050005;
        public static final int info_list=0x7f050006;
        public static final int info_site=0x7f050035;
        public static final int internalEmpty=0x7f050039;
        public static final int listContainer=0x7f050038;
        public static final int listview_btn_back=0x7f05003b;
        public static final int main=0x7f05003e;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int notifiation_image=0x7f050030;
        public static final int notification_text=0x7f050032;
        public static final int notification_title=0x7f050031;
        public static final int progressContainer=0x7f050037;
        public static final int satellite=0x7f050002;
        public static final int segmented_button_text=0x7f05003f;
        public static final int terrain=0x7f050003;
        public static final int webview_main=0x7f050010;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int activity_info_detail=0x7f030000;
        public static final int activity_info_list=0x7f030001;
        public static final int activity_info_twopane=0x7f030002;
        public static final int bf_galleryview=0x7f030003;
        public static final int bf_gpslistview=0x7f030004;
        public static final int bf_gpslistviewcell=0x7f030005;
        public static final int bf_webview=0x7f030006;
        public static final int cell_fournisseur=0x7f030007;
        public static final int cell_image_accessory=0x7f030008;
        public static final int cell_info=0x7f030009;
        public static final int connexion_dialog=0x7f03000a;
        public static final int connexion_info_dialog=0x7f03000b;
        public static final int custom_notification=0x7f03000c;
        public static final int fournisseurs_liste=0x7f03000d;
        public static final int fragment_info_detail=0x7f03000e;
        public static final int list_content_view=0x7f03000f;
        public static final int listview_title=0x7f030010;
        public static final int segmented_button=0x7f030011;
    }
    public static final class menu {
        public static final int menu_home=0x7f0b0000;
    }
    public static final class string {
        public static final int ACC_G=0x7f060251;
        public static final int ACC_P=0x7f060252;
        public static final int ACC_PR=0x7f060253;
        public static final int APN=0x7f060250;
        public static final int AR=0x7f060254;
        public static final int ASS=0x7f060255;
        public static final int B_=0x7f060040;
        public static final int B_A=0x7f060041;
        public static final int B_AS=0x7f060042;
        public static final int B_AU=0x7f060043;
        public static final int B_ER=0x7f060044;
        public static final int B_FB=0x7f060045;
        public static final int B_P=0x7f060046;
        public static final int B_RA=0x7f060047;
        public static final int B_S=0x7f06003f;
        public static final int B_U=0x7f060048;
        public static final int C=0x7f060256;
        public static final int F=0x7f060257;
        public static final int GPS_POP_UP=0x7f060183;
        public static final int GPS_POP_UP_FINE_UNABLE=0x7f060184;
        public static final int GPS_POP_UP_RECHERCHE=0x7f060185;
        public static final int GPS_STATUT_DISABLE=0x7f060186;
        public static final int GPS_STATUT_ENABLE=0x7f060187;
        public static final int Garage=0x7f060245;
        public static final int INTERNET_POP_UP=0x7f060194;
        public static final int INTERNET_STATUT_DISABLE=0x7f060195;
        public static final int INTERNET_STATUT_ENABLE=0x7f060196;
        public static final int INTERNET_STATUT_OFF=0x7f060070;
        public static final int OR=0x7f060258;
        public static final int P=0x7f060259;
        public static final int PJ=0x7f06025a;
        public static final int PN=0x7f06025b;
        public static final int a=0x7f0600ec;
        public static final int abonne=0x7f06002a;
        public static final int abonnement=0x7f060219;
        public static final int abonnement_annee=0x7f06021a;
        public static final int abonnement_mois=0x7f06021b;
        public static final int abort=0x7f0600da;
        public static final int abort_download=0x7f0601ea;
        public static final int acceuil_dialog_text=0x7f060206;
        public static final int acceuil_dialog_text_title=0x7f060207;
        public static final int acceuil_map_text=0x7f06004b;
        public static final int accueil=0x7f060261;
        public static final int accueillant=0x7f0600ed;
        public static final int action_choix=0x7f0600db;
        public static final int action_lieu=0x7f0600b9;
        public static final int activation_en_cours=0x7f06019e;
        public static final int activation_lien=0x7f06019f;
        public static final int activites=0x7f0600ee;
        public static final int activites_proche=0x7f0600ae;
        public static final int actualites=0x7f0600ef;
        public static final int add_commentaire_check=0x7f060060;
        public static final int add_here=0x7f060262;
        public static final int add_place=0x7f0601ad;
        public static final int add_selection=0x7f060189;
        public static final int administrateurs=0x7f060263;
        public static final int administrateurs_desc=0x7f060264;
        public static final int adresse=0x7f0600f0;
        public static final int affichage=0x7f0600f1;
        public static final int affiche_carte=0x7f06004c;
        public static final int aide=0x7f0601ae;
        public static final int aide_ajout_offline=0x7f0601eb;
        public static final int aide_boussole=0x7f060049;
        public static final int aide_connexion=0x7f06002b;
        public static final int aide_creation_compte=0x7f060265;
        public static final int aide_creation_fichiers=0x7f0601ec;
        public static final int aide_faq=0x7f0601af;
        public static final int aide_texte=0x7f06002c;
        public static final int aide_videos=0x7f0601b0;
        public static final int aide_view_online=0x7f06002d;
        public static final int ajoutOffLine=0x7f0601b1;
        public static final int ajout_offline_description=0x7f0600c4;
        public static final int ajout_offline_title=0x7f0600c5;
        public static final int ajout_photo_ok=0x7f060198;
        public static final int ajoute_selection_ok=0x7f0600ba;
        public static final int ajouter_traduction=0x7f060072;
        public static final int an=0x7f0600eb;
        public static final int ancien_pwd=0x7f060061;
        public static final int ancienne_version_text=0x7f06002e;
        public static final int ancienne_version_text_asteroid=0x7f0600f2;
        public static final int animaux=0x7f0600af;
        public static final int app_continuer=0x7f0600f6;
        public static final int app_name=0x7f060295;
        public static final int app_non=0x7f0600f7;
        public static final int app_oui=0x7f0600f8;
        public static final int appel_question=0x7f0600f4;
        public static final int appeler=0x7f0600f3;
        public static final int application_not_found=0x7f0600f5;
        public static final int around_place=0x7f0600f9;
        public static final int aroundme_desc=0x7f0600c6;
        public static final int aroundme_title=0x7f0600c7;
        public static final int attribute_by_team=0x7f06002f;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int autour_de=0x7f060292;
        public static final int autour_position=0x7f0600c8;
        public static final int autour_position_text=0x7f0600c9;
        public static final int avantage_reduction=0x7f06022c;
        public static final int avantages_partenaires=0x7f06022b;
        public static final int avis_et_conseils=0x7f06020a;
        public static final int baignade=0x7f06001c;
        public static final int baseline=0x7f0600fa;
        public static final int benevole_categories=0x7f060266;
        public static final int benevole_description=0x7f060267;
        public static final int benevole_titre=0x7f060268;
        public static final int benevoles=0x7f0601b2;
        public static final int bientot_disponible=0x7f0600d3;
        public static final int block_ancienne_version_text=0x7f060030;
        public static final int block_ancienne_version_text_asteroid=0x7f0600fb;
        public static final int bon_reduction=0x7f06022d;
        public static final int bonjour=0x7f0601a0;
        public static final int borne=0x7f060082;
        public static final int boulangerie=0x7f060239;
        public static final int boutique=0x7f0601b3;
        public static final int btn_creation_fichiers=0x7f0601ed;
        public static final int btn_garmin=0x7f060162;
        public static final int btn_tomtom=0x7f060163;
        public static final int caravaneige=0x7f06023a;
        public static final int carte=0x7f0600fc;
        public static final int carte_entreprises=0x7f0601b4;
        public static final int carte_gps=0x7f060269;
        public static final int carte_lieux=0x7f0601b5;
        public static final int carte_pi=0x7f0601b6;
        public static final int carte_societes=0x7f0601b7;
        public static final int cat_accessoiriste=0x7f060050;
        public static final int cat_application=0x7f060051;
        public static final int cat_campings=0x7f060052;
        public static final int cat_distributeur=0x7f060053;
        public static final int cat_federation=0x7f060054;
        public static final int cat_guide=0x7f06005b;
        public static final int cat_location=0x7f060055;
        public static final int cat_presse=0x7f060056;
        public static final int cat_reseau_aires=0x7f060057;
        public static final int cat_voyageur=0x7f060058;
        public static final int centre_recherche=0x7f060164;
        public static final int changement_langue=0x7f0600fd;
        public static final int changement_mail=0x7f060062;
        public static final int changement_pwd=0x7f060063;
        public static final int choix_format=0x7f060074;
        public static final int choix_identifiant=0x7f0600fe;
        public static final int choix_motdepasse=0x7f0600ff;
        public static final int code_postal=0x7f060100;
        public static final int code_premium=0x7f06020b;
        public static final int comm_ajout_offline=0x7f0601ee;
        public static final int commentaire=0x7f060101;
        public static final int commentaire_ajout=0x7f06005c;
        public static final int commentaire_error=0x7f0600dd;
        public static final int commentaire_modif_ok=0x7f060199;
        public static final int commentaire_sur_lieu=0x7f0601a1;
        public static final int commentaire_view_suppression_text=0x7f06005d;
        public static final int commentaires=0x7f0600dc;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int compte=0x7f0601b8;
        public static final int compte_actif=0x7f06026a;
        public static final int compte_infos=0x7f060102;
        public static final int condition_parkinsolite=0x7f060209;
        public static final int condition_preavis=0x7f06022e;
        public static final int condition_utilisation=0x7f060103;
        public static final int conditions_check_newsletter=0x7f06006b;
        public static final int conditions_check_partenaire=0x7f0600ca;
        public static final int conditions_check_text=0x7f06006c;
        public static final int conditions_text=0x7f06006d;
        public static final int confirm_nouveau_pwd=0x7f060064;
        public static final int confirme_mettreajour=0x7f060104;
        public static final int confirme_motdepasse=0x7f060105;
        public static final int connexion_roaming_info=0x7f06018b;
        public static final int connexion_wifi_obligatoire=0x7f06018c;
        public static final int connexion_wifi_recommande=0x7f06018d;
        public static final int consulter_carte=0x7f06026b;
        public static final int contact=0x7f060106;
        public static final int contact_title=0x7f0600de;
        public static final int contributions=0x7f0601b9;
        public static final int convertisseur=0x7f060165;
        public static final int creation_date=0x7f0600df;
        public static final int creation_description_toosmall=0x7f060090;
        public static final int creation_view_desc_empty=0x7f0600bb;
        public static final int creation_view_type_empty=0x7f060096;
        public static final int creer_compte=0x7f06015f;
        public static final int critere_hauteur_indice=0x7f060107;
        public static final int critere_hauteur_indice_zero=0x7f060108;
        public static final int critere_hauteur_title=0x7f060109;
        public static final int dans_selection=0x7f0601ef;
        public static final int decimale=0x7f060166;
        public static final int deconnexion=0x7f06010a;
        public static final int degre=0x7f060167;
        public static final int deja=0x7f06010b;
        public static final int demande_de_renseignements=0x7f06010c;
        public static final int dernier_chargement=0x7f0601f0;
        public static final int derniers_commentaires=0x7f06010d;
        public static final int derniers_lieux=0x7f06010e;
        public static final int desc=0x7f06026c;
        public static final int description_empty=0x7f06010f;
        public static final int description_hint=0x7f060097;
        public static final int description_subtitle=0x7f060083;
        public static final int description_title=0x7f060084;
        public static final int detail_ajout_offline_valid=0x7f060099;
        public static final int detail_ajout_valid=0x7f06009a;
        public static final int detail_creation_error=0x7f060095;
        public static final int detail_modif_offline_valid=0x7f06009b;
        public static final int detail_modif_valid=0x7f06009c;
        public static final int detail_regeoloc_valid=0x7f06009d;
        public static final int detail_signale_valid=0x7f0600bc;
        public static final int detail_supp_valid=0x7f06009e;
        public static final int details=0x7f060098;
        public static final int devenir_partenaire=0x7f06022f;
        public static final int disponible=0x7f0600d4;
        public static final int distance=0x7f060110;
        public static final int distributeur=0x7f060059;
        public static final int doublon_list_aide=0x7f0600cd;
        public static final int doublon_list_continue_aide=0x7f0600ce;
        public static final int doublons_text=0x7f0600cb;
        public static final int doublons_title=0x7f0600cc;
        public static final int douche=0x7f06023b;
        public static final int draggMe=0x7f060091;
        public static final int draggMeDesc=0x7f060092;
        public static final int drive=0x7f0600e0;
        public static final int eau_noire=0x7f0600b0;
        public static final int eau_usee=0x7f0600b1;
        public static final int eaux_vives=0x7f060020;
        public static final int electricite=0x7f06023c;
        public static final int envoi_lieu_detail=0x7f0600b2;
        public static final int envoyer=0x7f060111;
        public static final int erreur=0x7f0600e1;
        public static final int erreur_download=0x7f0601f1;
        public static final int erreur_login=0x7f06025c;
        public static final int error=0x7f060112;
        public static final int errorGPS=0x7f060114;
        public static final int errorGoogle=0x7f060113;
        public static final int errorSearchEmpty=0x7f060116;
        public static final int error_lastpwd_invalid=0x7f0601ce;
        public static final int error_mail_empty=0x7f0601cf;
        public static final int error_mail_error=0x7f0601d0;
        public static final int error_mail_invalid=0x7f0601d1;
        public static final int error_mail_not_found=0x7f0601d2;
        public static final int error_no_place=0x7f0601f2;
        public static final int error_pseudo_empty=0x7f0601d3;
        public static final int error_pseudo_error=0x7f0601d4;
        public static final int error_pseudo_exist=0x7f0601d5;
        public static final int error_pseudo_format=0x7f06025d;
        public static final int error_pseudo_not_found=0x7f0601d6;
        public static final int error_pseudo_space=0x7f0601d7;
        public static final int error_pwd_confirm_empty=0x7f0601d8;
        public static final int error_pwd_confirm_error=0x7f0601d9;
        public static final int error_pwd_correspondance=0x7f06025e;
        public static final int error_pwd_empty=0x7f060117;
        public static final int error_pwd_error=0x7f0601da;
        public static final int errormemoireimages=0x7f060115;
        public static final int escalade=0x7f060021;
        public static final int etape1_text=0x7f06028d;
        public static final int etape2_text=0x7f06028e;
        public static final int etape3_text=0x7f06028f;
        public static final int etape_1_titre=0x7f06028a;
        public static final int etape_2_titre=0x7f060290;
        public static final int etape_3_titre=0x7f060291;
        public static final int exception_message_text=0x7f060031;
        public static final int explications=0x7f060118;
        public static final int export=0x7f060075;
        public static final int export_file_action_dialog_aide=0x7f060077;
        public static final int export_file_action_dialog_envoyer=0x7f060078;
        public static final int export_file_action_mail_corp_1=0x7f060079;
        public static final int export_file_action_mail_corp_2=0x7f06007a;
        public static final int export_file_action_mail_subject=0x7f06007b;
        public static final int export_file_action_supp_dialog_corp=0x7f06007c;
        public static final int export_file_aide_dialog_description=0x7f06007d;
        public static final int export_file_aide_dialog_title=0x7f06007e;
        public static final int exporter_gps=0x7f060076;
        public static final int exports_gps=0x7f0601ba;
        public static final int fermer=0x7f060119;
        public static final int filtre_hauteur_limite=0x7f060203;
        public static final int filtre_types_lieux=0x7f060204;
        public static final int finalisation=0x7f0601f3;
        public static final int flyer_affiches=0x7f06020c;
        public static final int force_device=0x7f060032;
        public static final int ga_trackingId=0x7f060294;
        public static final int gallery_newPhotos=0x7f06009f;
        public static final int geoloc_valide=0x7f0600a0;
        public static final int gps1=0x7f060178;
        public static final int gpsIndispo=0x7f060168;
        public static final int gps_adresse_title=0x7f060169;
        public static final int gps_coordonnees_erreur=0x7f060085;
        public static final int gps_decimal_title=0x7f060179;
        public static final int gps_degre_title=0x7f06017a;
        public static final int gps_titre=0x7f06017b;
        public static final int gps_view_error_coordinate=0x7f06017c;
        public static final int gratuit=0x7f0600d5;
        public static final int hauteur_indice=0x7f06011a;
        public static final int hauteur_title=0x7f06011b;
        public static final int how_to=0x7f060029;
        public static final int igo=0x7f06017d;
        public static final int inapp_unsupported=0x7f060188;
        public static final int inclure_commentaire=0x7f0601f4;
        public static final int indisponible=0x7f0600d6;
        public static final int info_combien_desc=0x7f06021c;
        public static final int info_combien_desc_iOS=0x7f06021d;
        public static final int info_combien_titre=0x7f06021e;
        public static final int info_ferme=0x7f060087;
        public static final int info_gps_non_renseigne=0x7f06016a;
        public static final int info_pas_de_pub_desc=0x7f060220;
        public static final int info_pas_de_pub_titre=0x7f060221;
        public static final int info_passez_a_la_version_pro=0x7f06021f;
        public static final int info_sans_internet_desc=0x7f060222;
        public static final int info_sans_internet_titre=0x7f060223;
        public static final int infosGPS_title=0x7f06011c;
        public static final int infos_contact=0x7f0600e2;
        public static final int infos_utiles=0x7f0600e3;
        public static final int infosutiles=0x7f060086;
        public static final int initiateurs=0x7f06026d;
        public static final int internet_btn=0x7f06018e;
        public static final int internet_off_btn=0x7f06018f;
        public static final int internet_off_pop_up=0x7f060190;
        public static final int internet_preference=0x7f060191;
        public static final int itune=0x7f06024d;
        public static final int itune_news=0x7f06024e;
        public static final int keywords=0x7f06028b;
        public static final int keywords_aire_camping_car=0x7f060237;
        public static final int la_carte=0x7f0601bd;
        public static final int lang_de=0x7f06015a;
        public static final int lang_en=0x7f06015b;
        public static final int lang_es=0x7f06015c;
        public static final int lang_fr=0x7f06015d;
        public static final int lang_it=0x7f06015e;
        public static final int lang_nl=0x7f060197;
        public static final int langue=0x7f0601bb;
        public static final int langue_default_text=0x7f06011d;
        public static final int lastComm=0x7f0601bc;
        public static final int latitude=0x7f06011e;
        public static final int laverie=0x7f06023d;
        public static final int le=0x7f06011f;
        public static final int lien_article=0x7f06026e;
        public static final int lien_info=0x7f060233;
        public static final int lieu_regeolocaliser=0x7f060093;
        public static final int lieux=0x7f060120;
        public static final int lieux_reference=0x7f060160;
        public static final int limite=0x7f060230;
        public static final int limite_hauteur_ulimited=0x7f0600b3;
        public static final int linguistes=0x7f06026f;
        public static final int linguistes_desc=0x7f060270;
        public static final int link_market=0x7f060121;
        public static final int liste_fichier_gps=0x7f06016b;
        public static final int liste_fichier_gps_title=0x7f06016c;
        public static final int liste_nbLieu_1=0x7f060122;
        public static final int liste_nbLieu_2=0x7f060123;
        public static final int localisation=0x7f06016d;
        public static final int localise_lieu=0x7f06016e;
        public static final int longitude=0x7f060124;
        public static final int mail=0x7f060065;
        public static final int mail_quand=0x7f060066;
        public static final int mail_question=0x7f060125;
        public static final int mail_signature=0x7f060126;
        public static final int manage_zone_description=0x7f060033;
        public static final int manage_zone_title=0x7f060034;
        public static final int map_type=0x7f060127;
        public static final int map_zone_empty=0x7f0601ac;
        public static final int masquer_carte=0x7f06004d;
        public static final int menu=0x7f060128;
        public static final int menu_lieux=0x7f0601be;
        public static final int menu_title_quitter_desc=0x7f0601bf;
        public static final int merci_commentaire_lieu=0x7f0601a2;
        public static final int merci_modification_lieu=0x7f0601a3;
        public static final int merci_nouveau_lieu=0x7f0601a4;
        public static final int mes_ajouts_description=0x7f0601db;
        public static final int mes_commentaires=0x7f06012a;
        public static final int mes_exports=0x7f06012b;
        public static final int mes_infos=0x7f060067;
        public static final int mes_lieux=0x7f06012c;
        public static final int message=0x7f060129;
        public static final int message_attenteLoc=0x7f06016f;
        public static final int message_deconnexion=0x7f060271;
        public static final int message_pwdgenerator=0x7f060228;
        public static final int message_pwdgeneratorok=0x7f060229;
        public static final int message_servicelocdisable=0x7f060170;
        public static final int message_valid_export=0x7f060073;
        public static final int mis_en_evidence=0x7f06020d;
        public static final int mixte_subtitle=0x7f0601c0;
        public static final int moderateurs=0x7f060272;
        public static final int moderateurs_desc=0x7f060273;
        public static final int modif_commentaire=0x7f060276;
        public static final int modif_utilisateur_check=0x7f060068;
        public static final int modifiPhoto_btn=0x7f0600a1;
        public static final int modification_commentaire_offline=0x7f0601f5;
        public static final int modification_compte_ok=0x7f060274;
        public static final int modification_lieu=0x7f060275;
        public static final int modification_lieu_a=0x7f0601a5;
        public static final int modification_lieu_offline=0x7f0601f6;
        public static final int modification_lieu_user=0x7f06020e;
        public static final int modification_par=0x7f0601a6;
        public static final int modifier=0x7f06012d;
        public static final int modifier_lieu=0x7f060088;
        public static final int mon_bon=0x7f060231;
        public static final int moncompte_deconnexion_message=0x7f0601dc;
        public static final int moncompte_login_indice=0x7f0601dd;
        public static final int moncompte_mail_indice=0x7f0601de;
        public static final int moncompte_statut_indice=0x7f0601df;
        public static final int more=0x7f06017e;
        public static final int motdepasse_old_error=0x7f06022a;
        public static final int moto=0x7f060022;
        public static final int mur=0x7f0601c1;
        public static final int navigation=0x7f06017f;
        public static final int navigon=0x7f060180;
        public static final int nb_fichier=0x7f06007f;
        public static final int nb_lieux=0x7f06012e;
        public static final int nb_places=0x7f0600b4;
        public static final int new_commentaire=0x7f060277;
        public static final int new_lieu=0x7f060278;
        public static final int new_place_in=0x7f0601a7;
        public static final int news=0x7f06012f;
        public static final int news_description=0x7f0600cf;
        public static final int news_title=0x7f0600d0;
        public static final int nom=0x7f060130;
        public static final int nom_empty=0x7f0600d7;
        public static final int nom_fichier=0x7f0601f7;
        public static final int note=0x7f060131;
        public static final int nouveau_commentaire=0x7f0601a8;
        public static final int nouveau_commentaire_error_note=0x7f06005e;
        public static final int nouveau_commentaire_error_text=0x7f06005f;
        public static final int nouveau_commentaire_offline=0x7f0601f8;
        public static final int nouveau_lieu_offline=0x7f0601f9;
        public static final int nouveau_mail=0x7f060069;
        public static final int nouveau_pwd=0x7f06006a;
        public static final int nouvelle_photo_offline=0x7f0601fa;
        public static final int objet=0x7f0600d8;
        public static final int offline_subtitle=0x7f0601c2;
        public static final int offre=0x7f060132;
        public static final int ok=0x7f0600e4;
        public static final int online_subtitle=0x7f0601c3;
        public static final int operation=0x7f060133;
        public static final int oubli_motdepasse=0x7f060134;
        public static final int ouverture_hint=0x7f060089;
        public static final int ouverture_label=0x7f0600b5;
        public static final int ouvrir_fichier=0x7f060080;
        public static final int pageTitle=0x7f06028c;
        public static final int par=0x7f0600e5;
        public static final int par_gps=0x7f060171;
        public static final int parametre_mail=0x7f0601a9;
        public static final int parametres=0x7f0601c4;
        public static final int park4night_pro=0x7f060035;
        public static final int parnom=0x7f060135;
        public static final int parpays=0x7f060136;
        public static final int partage_lieu=0x7f06008a;
        public static final int partage_twitter_p4n=0x7f060208;
        public static final int partager=0x7f0601c5;
        public static final int partager_description=0x7f060279;
        public static final int partager_goodies=0x7f06027a;
        public static final int partager_goodies_titre=0x7f06027b;
        public static final int partager_liens=0x7f06027c;
        public static final int partager_liens_titre=0x7f06027d;
        public static final int partager_print=0x7f06027e;
        public static final int partager_print_titre=0x7f06027f;
        public static final int partager_titre=0x7f060280;
        public static final int partenaires=0x7f0601c6;
        public static final int pas_hauteur_limite=0x7f060205;
        public static final int pays=0x7f060137;
        public static final int peche=0x7f060023;
        public static final int peche_pied=0x7f060024;
        public static final int photo_ajout_offline=0x7f0601fb;
        public static final int photo_comm_hor_ligne=0x7f0601fc;
        public static final int photos=0x7f060138;
        public static final int photos_accueil=0x7f06020f;
        public static final int picture_album=0x7f0600e6;
        public static final int picture_device=0x7f0600e7;
        public static final int piscine=0x7f06023e;
        public static final int placeholder_recherche=0x7f060139;
        public static final int plus_infos_btn=0x7f060234;
        public static final int poi_gps=0x7f060173;
        public static final int point_eau=0x7f06023f;
        public static final int point_rouge=0x7f060172;
        public static final int popup_compte_creation_inactif=0x7f0601e0;
        public static final int popup_compte_inactif=0x7f0601e1;
        public static final int popup_pro=0x7f060224;
        public static final int popup_pro_toomanydevice=0x7f060036;
        public static final int popup_zone_listeLieux=0x7f060037;
        public static final int popup_zone_remove=0x7f060038;
        public static final int popup_zone_update=0x7f060039;
        public static final int position_lieux=0x7f060281;
        public static final int poubelle=0x7f0600b6;
        public static final int preference_administrateur=0x7f060283;
        public static final int preferences_utilisateur=0x7f060282;
        public static final int premium=0x7f060210;
        public static final int premium_infos=0x7f06001d;
        public static final int premium_landing_titre=0x7f060211;
        public static final int premium_texte_landing=0x7f060212;
        public static final int premium_texte_landing_mail_msg=0x7f06001e;
        public static final int prenom=0x7f06013a;
        public static final int preparation_voyage=0x7f0601c7;
        public static final int preparation_voyage_aide=0x7f06003a;
        public static final int preparation_voyage_info=0x7f0601fd;
        public static final int preparation_voyage_menu_loadZone=0x7f06003b;
        public static final int presse=0x7f0601c8;
        public static final int prix_services=0x7f06008b;
        public static final int prix_services_hint=0x7f06008c;
        public static final int prix_stationnement=0x7f06008d;
        public static final int prix_stationnement_hint=0x7f06008e;
        public static final int propose_geoloc=0x7f06013b;
        public static final int pub_ici=0x7f06001f;
        public static final int publicite_landing_texte=0x7f060227;
        public static final int publicite_landing_titre=0x7f060226;
        public static final int quisommesnous=0x7f06013c;
        public static final int quitter=0x7f0601c9;
        public static final int raison_empty_message=0x7f060242;
        public static final int raison_empty_title=0x7f060243;
        public static final int rando=0x7f060025;
        public static final int recherche=0x7f06013d;
        public static final int recherche_lieux=0x7f060284;
        public static final int rechercher=0x7f06013e;
        public static final int redemarrage=0x7f06013f;
        public static final int redirection_android=0x7f060285;
        public static final int redirection_iphone=0x7f060286;
        public static final int reductions=0x7f060232;
        public static final int reference_sur=0x7f060293;
        public static final int regeoloc_btn=0x7f0600a2;
        public static final int region=0x7f060140;
        public static final int remove_all=0x7f0601fe;
        public static final int rentrer_la_carte=0x7f060174;
        public static final int reponse_commentaire=0x7f060213;
        public static final int repositionnement=0x7f06004e;
        public static final int repositionner_precedent=0x7f06004f;
        public static final int reservation_btn=0x7f060235;
        public static final int resultat=0x7f0600e8;
        public static final int resultat_captcha=0x7f06004a;
        public static final int resultat_vide=0x7f0600e9;
        public static final int retire_selection_ok=0x7f060094;
        public static final int retour=0x7f060141;
        public static final int roaming_available_btn=0x7f060192;
        public static final int roaming_off_pop_up=0x7f060193;
        public static final int route=0x7f060142;
        public static final int satellite=0x7f060143;
        public static final int sauvegarde_photos=0x7f060144;
        public static final int save_offline=0x7f0601ff;
        public static final int selection_activitees_title=0x7f0600a3;
        public static final int selection_borne=0x7f0600b7;
        public static final int selection_description=0x7f0600d1;
        public static final int selection_photos_btn=0x7f0600a4;
        public static final int selection_photos_title=0x7f0600a5;
        public static final int selection_remove_notification=0x7f0600a6;
        public static final int selection_services_title=0x7f0600a7;
        public static final int selection_title=0x7f0600d2;
        public static final int selection_type=0x7f0600a8;
        public static final int send_by=0x7f060145;
        public static final int send_mail=0x7f060146;
        public static final int services=0x7f060147;
        public static final int services_default=0x7f06001b;
        public static final int services_proche=0x7f0600b8;
        public static final int signale_box_autre=0x7f0600bd;
        public static final int signale_box_desc=0x7f0600be;
        public static final int signale_box_double=0x7f06019a;
        public static final int signale_box_doublon=0x7f060244;
        public static final int signale_box_loc=0x7f0600bf;
        public static final int signale_box_notExist=0x7f0600c0;
        public static final int signale_box_titre=0x7f0600c1;
        public static final int signale_geoloc_btn=0x7f0600c2;
        public static final int signaler_erreur=0x7f06018a;
        public static final int sigyc=0x7f060181;
        public static final int site_internet=0x7f060148;
        public static final int site_internet_question=0x7f060149;
        public static final int souhaite_devenir_premium=0x7f060214;
        public static final int statistiques=0x7f0601ca;
        public static final int statut_administrateur_description=0x7f060247;
        public static final int statut_administrateur_value=0x7f060248;
        public static final int statut_attentevalidation_description=0x7f060249;
        public static final int statut_attentevalidation_value=0x7f06024a;
        public static final int statut_utilisateur_description=0x7f06024b;
        public static final int statut_utilisateur_value=0x7f06024c;
        public static final int suivant=0x7f06014a;
        public static final int suivez_nous=0x7f0601aa;
        public static final int suivre=0x7f06005a;
        public static final int sujet_accueil_ferme=0x7f06019b;
        public static final int supp_selection=0x7f0600a9;
        public static final int suppression_lieu_notification=0x7f0600c3;
        public static final int supprimer=0x7f06014b;
        public static final int supprimer_photo=0x7f060071;
        public static final int tablette_carte_error=0x7f06014c;
        public static final int telechargement=0x7f06014d;
        public static final int telechargement_bdd=0x7f060200;
        public static final int telechargement_encour=0x7f06014e;
        public static final int telechargement_popup=0x7f060201;
        public static final int telephone=0x7f0600ea;
        public static final int telephone_empty=0x7f0600d9;
        public static final int telephone_web_accessible=0x7f060215;
        public static final int terminer=0x7f06014f;
        public static final int terrain=0x7f06006e;
        public static final int test_fred_modif_code=0x7f06024f;
        public static final int texte_accueil_ferme=0x7f06019c;
        public static final int texte_accueil_ferme_suite=0x7f06019d;
        public static final int titleDialogChoicePhoto=0x7f0600aa;
        public static final int titleDialogChoicePhoto_bibliotheque=0x7f0600ab;
        public static final int titleDialogChoicePhoto_camera=0x7f0600ac;
        public static final int titleDialogSearchChoice=0x7f060150;
        public static final int titleFiltre=0x7f060151;
        public static final int titleFiltre_GPS=0x7f060182;
        public static final int titleLangue=0x7f060152;
        public static final int title_attenteLoc=0x7f060175;
        public static final int title_choice_connection=0x7f0601e2;
        public static final int title_choice_connection_connexion=0x7f0601e3;
        public static final int title_choice_connection_creation=0x7f0601e4;
        public static final int title_choice_connection_dialog_connexion=0x7f0601e5;
        public static final int title_choice_modification=0x7f0601e6;
        public static final int title_choice_modification_mail=0x7f0601e7;
        public static final int title_choice_modification_pwd=0x7f0601e8;
        public static final int title_creation=0x7f0601cb;
        public static final int title_creation_gps=0x7f0601cc;
        public static final int title_creation_position=0x7f0601cd;
        public static final int title_info_detail=0x7f060296;
        public static final int title_preference_push=0x7f060287;
        public static final int title_servicelocdisable=0x7f060176;
        public static final int tout_mettreajour=0x7f060153;
        public static final int traduction_plusieurs_langue=0x7f060216;
        public static final int traffic=0x7f06006f;
        public static final int transformer_premium=0x7f060288;
        public static final int types=0x7f0600ad;
        public static final int url_camping_car=0x7f060238;
        public static final int url_default=0x7f06001a;
        public static final int use_converter=0x7f060177;
        public static final int utilise_compte=0x7f060154;
        public static final int valid_pwd_change=0x7f0601e9;
        public static final int validation=0x7f060155;
        public static final int validation_PRO=0x7f060225;
        public static final int valider=0x7f060156;
        public static final int video_gps=0x7f06025f;
        public static final int video_lieu=0x7f060217;
        public static final int video_youtube_fonctions=0x7f060260;
        public static final int vider_base=0x7f060202;
        public static final int ville=0x7f060157;
        public static final int visites=0x7f060026;
        public static final int voir=0x7f060246;
        public static final int voir_lieu=0x7f06008f;
        public static final int voir_mon_profil=0x7f0601ab;
        public static final int voir_site_btn=0x7f060236;
        public static final int votre_lieu_sur_site_aps=0x7f060218;
        public static final int votre_mail=0x7f060161;
        public static final int voyage_depuis=0x7f060289;
        public static final int vtt=0x7f060027;
        public static final int wc_public=0x7f060240;
        public static final int wifi=0x7f060241;
        public static final int windsurf=0x7f060028;
        public static final int zero_fichier=0x7f060081;
        public static final int zero_lieu=0x7f060158;
        public static final int zone_liste_description=0x7f06003c;
        public static final int zone_liste_popup_supp=0x7f06003d;
        public static final int zone_liste_title=0x7f06003e;
        public static final int zoom_insuffisant=0x7f060159;
    }
    public static final class style {
        public static final int Activity_Separator=0x7f090001;
        public static final int Activity_title=0x7f09000c;
        public static final int AideBtn_social=0x7f090007;
        /** Application themes */
        public static final int AppBaseTheme=0x7f090013;
        /**  Application theme. */
        public static final int AppTheme=0x7f090014;
        public static final int DetailBtn_Action=0x7f09000a;
        public static final int MenuBtn=0x7f090005;
        public static final int MenuBtn_normal=0x7f090006;
        public static final int MenuBtn_text_normal=0x7f090008;
        public static final int MenuBtn_text_normal_detail=0x7f090009;
        public static final int MenuLayout=0x7f090004;
        public static final int Section_title=0x7f09000b;
        public static final int Separator=0x7f090000;
        public static final int VerticalSeparator=0x7f090002;
        public static final int VerticalSeparatorInverse=0x7f090003;
        public static final int Widget_SeekBar=0x7f09000d;
        public static final int litleRatingBar=0x7f090011;
        public static final int largeRatingBar=0x7f090012;
        public static final int Theme_NoTitleBar_WithColoredSpinners=0x7f09000e;
        public static final int SpinnerItem=0x7f09000f;
        public static final int SpinnerItem_DropDownItem=0x7f090010;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This indexes into the array named by {@link #MapAttrs} from which the
          <code>cameraBearing</code> attribute's value can be found.
*/
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This indexes into the array named by {@link #MapAttrs} from which the
          <code>cameraTargetLat</code> attribute's value can be found.
*/
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This indexes into the array named by {@link #MapAttrs} from which the
          <code>cameraTilt</code> attribute's value can be found.
*/
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This indexes into the array named by {@link #MapAttrs} from which the
          <code>cameraZoom</code> attribute's value can be found.
*/
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This indexes into the array named by {@link #MapAttrs} from which the
          <code>uiCompass</code> attribute's value can be found.
*/
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This indexes into the array named by {@link #MapAttrs} from which the
          <code>uiRotateGestures</code> attribute's value can be found.
*/
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This indexes into the array named by {@link #MapAttrs} from which the
          <code>useViewLifecycle</code> attribute's value can be found.
*/
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This indexes into the array named by {@link #MapAttrs} from which the
          <code>zOrderOnTop</code> attribute's value can be found.
*/
        public static final int MapAttrs_zOrderOnTop = 13;
    }
}
