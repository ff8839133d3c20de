/*
 * Maps this module's 96 Android layout resources to their data-binding classes, and names the
 * binding variables by their numeric ids. A lookup runs in two steps. layoutIds turns an R.layout
 * id into a local number from 1 to 96. getDataBinder then switches on that number, checks that the
 * root view's tag is the expected "layout/<name>_0" string, and constructs the matching binding
 * class. getLayoutId goes the other way, from a tag string through LayoutTags to the R.layout id,
 * and convertBrIdToString reads DataBindingVariables. The static tables are filled in static
 * initializers and must stay in step: a layout missing from one of them yields null, not a
 * binding.
 */
package com.jalvavia.mytv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;
import com.jalvavia.mytv.databinding.ActivationInfoBinding;
import com.jalvavia.mytv.databinding.AppUpdateProgressBinding;
import com.jalvavia.mytv.databinding.ChannelEditBinding;
import com.jalvavia.mytv.databinding.FragmentChannelMenuBinding;
import com.jalvavia.mytv.databinding.ConnectionButtonsBinding;
import com.jalvavia.mytv.databinding.DialogAppSubSettingsBinding;
import com.jalvavia.mytv.databinding.DialogEpisodeListBinding;
import com.jalvavia.mytv.databinding.DialogExitBinding;
import com.jalvavia.mytv.databinding.TrackDialogBinding;
import com.jalvavia.mytv.databinding.EditCategoryBinding;
import com.jalvavia.mytv.databinding.EpgListBinding;
import com.jalvavia.mytv.databinding.FavCategoryListBinding;
import com.jalvavia.mytv.databinding.FragmentAddCategoryBinding;
import com.jalvavia.mytv.databinding.FragmentCategoryMenuBinding;
import com.jalvavia.mytv.databinding.FragmentEpgPlayerBinding;
import com.jalvavia.mytv.databinding.FragmentEpgXtreamBinding;
import com.jalvavia.mytv.databinding.FragmentEpisodeBinding;
import com.jalvavia.mytv.databinding.FragmentFormulaConnectionAddBinding;
import com.jalvavia.mytv.databinding.FragmentHeaderBinding;
import com.jalvavia.mytv.databinding.FragmentLoadingBinding;
import com.jalvavia.mytv.databinding.FragmentMainMenuBinding;
import com.jalvavia.mytv.databinding.FragmentMovieCategoryHideListBinding;
import com.jalvavia.mytv.databinding.MovieInfoBinding;
import com.jalvavia.mytv.databinding.FragmentMoviePlayerBinding;
import com.jalvavia.mytv.databinding.FragmentMovieSearchBinding;
import com.jalvavia.mytv.databinding.FragmentMovieVlcPlayerBinding;
import com.jalvavia.mytv.databinding.FragmentPinBinding;
import com.jalvavia.mytv.databinding.FragmentSeasonBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesInfoBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesPlayerBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesSearchBinding;
import com.jalvavia.mytv.databinding.FragmentSettingsBinding;
import com.jalvavia.mytv.databinding.FragmentSimpleExitDialogBinding;
import com.jalvavia.mytv.databinding.FragmentTvBinding;
import com.jalvavia.mytv.databinding.FragmentTvSettingsBinding;
import com.jalvavia.mytv.databinding.HeaderButtonsBinding;
import com.jalvavia.mytv.databinding.HeaderChannelListBinding;
import com.jalvavia.mytv.databinding.ResourceItemBinding;
import com.jalvavia.mytv.databinding.ItemCategoryBinding;
import com.jalvavia.mytv.databinding.ItemChannelBinding;
import com.jalvavia.mytv.databinding.ItemChannelClassicBinding;
import com.jalvavia.mytv.databinding.ItemChannelModernBinding;
import com.jalvavia.mytv.databinding.LockDvrBinding;
import com.jalvavia.mytv.databinding.ItemEditCategoryBinding;
import com.jalvavia.mytv.databinding.DvrBinding;
import com.jalvavia.mytv.databinding.EpgWeekItemBinding;
import com.jalvavia.mytv.databinding.ItemEpgDateXtreamBinding;
import com.jalvavia.mytv.databinding.ImageTextBinding;
import com.jalvavia.mytv.databinding.ItemHorizontalEpisodeBinding;
import com.jalvavia.mytv.databinding.ProfileItemBinding;
import com.jalvavia.mytv.databinding.IconTextItemBinding;
import com.jalvavia.mytv.databinding.ItemMovieBinding;
import com.jalvavia.mytv.databinding.ItemPlayerChoiceBinding;
import com.jalvavia.mytv.databinding.ItemSeasonBinding;
import com.jalvavia.mytv.databinding.ItemSeriesBinding;
import com.jalvavia.mytv.databinding.SingleTextBinding;
import com.jalvavia.mytv.databinding.TitleTextBinding;
import com.jalvavia.mytv.databinding.ChannelNameBinding;
import com.jalvavia.mytv.databinding.MoviePosterBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarActionsBinding;
import com.jalvavia.mytv.databinding.InfoBarBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarButtonsBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarChannelBinding;
import com.jalvavia.mytv.databinding.ChannelDetailBinding;
import com.jalvavia.mytv.databinding.TitleProgressBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarTopMenuBinding;
import com.jalvavia.mytv.databinding.LayoutModernInfobarBinding;
import com.jalvavia.mytv.databinding.LayoutPlayerControllerBinding;
import com.jalvavia.mytv.databinding.LayoutPlayerMovieInfoBinding;
import com.jalvavia.mytv.databinding.FilterBarBinding;
import com.jalvavia.mytv.databinding.VodHeaderBinding;
import com.jalvavia.mytv.databinding.LoadingBinding;
import com.jalvavia.mytv.databinding.LoginBinding;
import com.jalvavia.mytv.databinding.MenuStyleBinding;
import com.jalvavia.mytv.databinding.PlayerControllerBinding;
import com.jalvavia.mytv.databinding.PlayerListBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesVlcPlayerBinding;
import com.jalvavia.mytv.databinding.PlayerControlsBinding;
import com.jalvavia.mytv.databinding.QrCodeBinding;
import com.jalvavia.mytv.databinding.SeriesBinding;
import com.jalvavia.mytv.databinding.SeriesEditBinding;
import com.jalvavia.mytv.databinding.SeriesFullscreenBinding;
import com.jalvavia.mytv.databinding.SettingsListBinding;
import com.jalvavia.mytv.databinding.SettingsPageBinding;
import com.jalvavia.mytv.databinding.SnackbarChannelOperationBinding;
import com.jalvavia.mytv.databinding.TvPlayerBinding;
import com.jalvavia.mytv.databinding.VideoPlayerBinding;
import com.jalvavia.mytv.databinding.VodCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No instance fields exist; every method reads only the static tables declared in this class and
 * its nested holders. Any instance therefore answers the same as any other, and creating several
 * costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 96 without gaps, ordered by layout name, and that order has
   * no effect on lookups. Zero is never assigned because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads any value not above 0 as "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_DIALOGAPPSUBSETTINGS = 1;

  private static final int LAYOUT_DIALOGEPISODELIST = 2;

  private static final int LAYOUT_DIALOGEXIT = 3;

  private static final int LAYOUT_DIALOGUPDATE = 4;

  private static final int LAYOUT_DIALOGVLCTRACK = 5;

  private static final int LAYOUT_FRAGMENTADDCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 7;

  /**
   * A new layout needs its own unused number. Reusing one already taken here would send two
   * resource ids into the same switch case, where the tag check would then reject one of them.
   */
  private static final int LAYOUT_FRAGMENTBRAZILCHANNELMENU = 8;

  private static final int LAYOUT_FRAGMENTCATEGORYMENU = 9;

  private static final int LAYOUT_FRAGMENTCHANNELMENU = 10;

  private static final int LAYOUT_FRAGMENTCODELOGIN = 11;

  private static final int LAYOUT_FRAGMENTDIRECTLOADING = 12;

  private static final int LAYOUT_FRAGMENTEPG = 13;

  private static final int LAYOUT_FRAGMENTEPGPLAYER = 14;

  private static final int LAYOUT_FRAGMENTEPGXTREAM = 15;

  private static final int LAYOUT_FRAGMENTEPISODE = 16;

  private static final int LAYOUT_FRAGMENTEXITSAVEDIALOG = 17;

  private static final int LAYOUT_FRAGMENTFORMULACONNECTIONADD = 18;

  private static final int LAYOUT_FRAGMENTHEADER = 19;

  private static final int LAYOUT_FRAGMENTLOADING = 20;

  private static final int LAYOUT_FRAGMENTLOGIN = 21;

  private static final int LAYOUT_FRAGMENTMAINMENU = 22;

  private static final int LAYOUT_FRAGMENTMENUSTYLE = 23;

  /**
   * fragment_modern_tv is paired with this number. Its case in getDataBinder builds
   * TvPlayerBinding, so the constant name is no guide to the binding class.
   */
  private static final int LAYOUT_FRAGMENTMODERNTV = 24;

  private static final int LAYOUT_FRAGMENTMOVIE = 25;

  private static final int LAYOUT_FRAGMENTMOVIEANDROIDPLAYER = 26;

  private static final int LAYOUT_FRAGMENTMOVIECATEGORYHIDELIST = 27;

  private static final int LAYOUT_FRAGMENTMOVIEINFO = 28;

  private static final int LAYOUT_FRAGMENTMOVIEPLAYER = 29;

  private static final int LAYOUT_FRAGMENTMOVIEPLAYERCHOICE = 30;

  private static final int LAYOUT_FRAGMENTMOVIESEARCH = 31;

  private static final int LAYOUT_FRAGMENTMOVIEVLCPLAYER = 32;

  private static final int LAYOUT_FRAGMENTPIN = 33;

  private static final int LAYOUT_FRAGMENTPORTALCHOICE = 34;

  private static final int LAYOUT_FRAGMENTSEASON = 35;

  private static final int LAYOUT_FRAGMENTSELECTFAVCATEGORY = 36;

  private static final int LAYOUT_FRAGMENTSERIES = 37;

  private static final int LAYOUT_FRAGMENTSERIESANDROIDPLAYER = 38;

  private static final int LAYOUT_FRAGMENTSERIESCATEGORYHIDELIST = 39;

  private static final int LAYOUT_FRAGMENTSERIESINFO = 40;

  private static final int LAYOUT_FRAGMENTSERIESPLAYER = 41;

  private static final int LAYOUT_FRAGMENTSERIESSEARCH = 42;

  private static final int LAYOUT_FRAGMENTSERIESVLCPLAYER = 43;

  private static final int LAYOUT_FRAGMENTSETTINGS = 44;

  private static final int LAYOUT_FRAGMENTSIMPLEEXITDIALOG = 45;

  private static final int LAYOUT_FRAGMENTTV = 46;

  private static final int LAYOUT_FRAGMENTTVCATEGORYHIDELIST = 47;

  private static final int LAYOUT_FRAGMENTTVSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTUSERINFO = 49;

  private static final int LAYOUT_FRAGMENTWEB = 50;

  private static final int LAYOUT_HEADERCHANNELLIST = 51;

  private static final int LAYOUT_ITEMAPPSETTINGS = 52;

  private static final int LAYOUT_ITEMCATEGORY = 53;

  private static final int LAYOUT_ITEMCHANNEL = 54;

  private static final int LAYOUT_ITEMCHANNELCLASSIC = 55;

  private static final int LAYOUT_ITEMCHANNELMODERN = 56;

  private static final int LAYOUT_ITEMEDITCATEGORY = 57;

  private static final int LAYOUT_ITEMEPG = 58;

  private static final int LAYOUT_ITEMEPGDATE = 59;

  private static final int LAYOUT_ITEMEPGDATEXTREAM = 60;

  private static final int LAYOUT_ITEMEPGXTREAM = 61;

  private static final int LAYOUT_ITEMEPISODE = 62;

  private static final int LAYOUT_ITEMHORIZONTALEPISODE = 63;

  private static final int LAYOUT_ITEMHORIZONTALPROFILE = 64;

  private static final int LAYOUT_ITEMLEFTMENU = 65;

  private static final int LAYOUT_ITEMMODERNCHANNEL = 66;

  private static final int LAYOUT_ITEMMOVIE = 67;

  private static final int LAYOUT_ITEMPLAYERCHOICE = 68;

  private static final int LAYOUT_ITEMPROFILE = 69;

  private static final int LAYOUT_ITEMSEASON = 70;

  private static final int LAYOUT_ITEMSERIES = 71;

  private static final int LAYOUT_ITEMSETTINGS = 72;

  private static final int LAYOUT_ITEMSTALKERPREFIXMAC = 73;

  private static final int LAYOUT_ITEMSTALKERSHORTEPG = 74;

  private static final int LAYOUT_ITEMSUBSETTINGS = 75;

  private static final int LAYOUT_ITEMSUGGESTEDMOVIE = 76;

  private static final int LAYOUT_ITEMTEST = 77;

  private static final int LAYOUT_ITEMXTREAMEPG = 78;

  /**
   * The layout_* group starts here and runs to 92, followed by the three player_* controllers and
   * the snackbar. Each has a matching put in layoutIds, a switch case, and a tag in LayoutTags.
   */
  private static final int LAYOUT_LAYOUTINFOBAR = 79;

  private static final int LAYOUT_LAYOUTINFOBARACTIONS = 80;

  private static final int LAYOUT_LAYOUTINFOBARBUTTONS = 81;

  private static final int LAYOUT_LAYOUTINFOBARCHANNEL = 82;

  private static final int LAYOUT_LAYOUTINFOBARCHANNELINFO = 83;

  private static final int LAYOUT_LAYOUTINFOBAREPGBAR = 84;

  private static final int LAYOUT_LAYOUTINFOBARTOPMENU = 85;

  private static final int LAYOUT_LAYOUTMODERNINFOBAR = 86;

  private static final int LAYOUT_LAYOUTPLAYERCONTROLLER = 87;

  private static final int LAYOUT_LAYOUTPLAYERMOVIEINFO = 88;

  private static final int LAYOUT_LAYOUTSERIESHEADER = 89;

  private static final int LAYOUT_LAYOUTSHORTEPG = 90;

  private static final int LAYOUT_LAYOUTTVCHANNEL = 91;

  private static final int LAYOUT_LAYOUTVODHEADER = 92;

  private static final int LAYOUT_PLAYERANDROIDCONTROLLER = 93;

  private static final int LAYOUT_PLAYERCONTROLLER = 94;

  private static final int LAYOUT_PLAYERVLCCONTROLLER = 95;

  /**
   * This is the highest local number and equals the initial capacity given to layoutIds and
   * LayoutTags.layoutTags. Those capacities are only sizing hints, so adding a 97th layout grows
   * the tables instead of failing. The new number, its put, its tag and its switch case must all
   * be added together.
   */
  private static final int LAYOUT_SNACKBARCHANNELOPERATION = 96;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. getDataBinder relies on
   * get returning 0 for an id never put here, so foreign layouts fall through to null without
   * touching the view. The field is public static, so other code may read it directly.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(96);

  static {
    // Each put pairs one layout resource with its local number. If the same resource id were put
    // twice, the later value would replace the earlier one, so each layout appears once. Example:
    // R.layout.dialog_app_sub_settings maps to 1, which selects the first switch case.
    layoutIds.put(R.layout.dialog_app_sub_settings, LAYOUT_DIALOGAPPSUBSETTINGS);
    layoutIds.put(R.layout.dialog_episode_list, LAYOUT_DIALOGEPISODELIST);
    layoutIds.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    layoutIds.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    layoutIds.put(R.layout.dialog_vlc_track, LAYOUT_DIALOGVLCTRACK);
    layoutIds.put(R.layout.fragment_add_category, LAYOUT_FRAGMENTADDCATEGORY);
    layoutIds.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    layoutIds.put(R.layout.fragment_brazil_channel_menu, LAYOUT_FRAGMENTBRAZILCHANNELMENU);
    layoutIds.put(R.layout.fragment_category_menu, LAYOUT_FRAGMENTCATEGORYMENU);
    layoutIds.put(R.layout.fragment_channel_menu, LAYOUT_FRAGMENTCHANNELMENU);
    layoutIds.put(R.layout.fragment_code_login, LAYOUT_FRAGMENTCODELOGIN);
    layoutIds.put(R.layout.fragment_direct_loading, LAYOUT_FRAGMENTDIRECTLOADING);
    layoutIds.put(R.layout.fragment_epg, LAYOUT_FRAGMENTEPG);
    layoutIds.put(R.layout.fragment_epg_player, LAYOUT_FRAGMENTEPGPLAYER);
    layoutIds.put(R.layout.fragment_epg_xtream, LAYOUT_FRAGMENTEPGXTREAM);
    layoutIds.put(R.layout.fragment_episode, LAYOUT_FRAGMENTEPISODE);
    layoutIds.put(R.layout.fragment_exit_save_dialog, LAYOUT_FRAGMENTEXITSAVEDIALOG);
    layoutIds.put(R.layout.fragment_formula_connection_add, LAYOUT_FRAGMENTFORMULACONNECTIONADD);
    layoutIds.put(R.layout.fragment_header, LAYOUT_FRAGMENTHEADER);
    layoutIds.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    layoutIds.put(R.layout.fragment_menu_style, LAYOUT_FRAGMENTMENUSTYLE);
    layoutIds.put(R.layout.fragment_modern_tv, LAYOUT_FRAGMENTMODERNTV);
    layoutIds.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    layoutIds.put(R.layout.fragment_movie_android_player, LAYOUT_FRAGMENTMOVIEANDROIDPLAYER);
    layoutIds.put(R.layout.fragment_movie_category_hide_list, LAYOUT_FRAGMENTMOVIECATEGORYHIDELIST);
    layoutIds.put(R.layout.fragment_movie_info, LAYOUT_FRAGMENTMOVIEINFO);
    layoutIds.put(R.layout.fragment_movie_player, LAYOUT_FRAGMENTMOVIEPLAYER);
    layoutIds.put(R.layout.fragment_movie_player_choice, LAYOUT_FRAGMENTMOVIEPLAYERCHOICE);
    layoutIds.put(R.layout.fragment_movie_search, LAYOUT_FRAGMENTMOVIESEARCH);
    layoutIds.put(R.layout.fragment_movie_vlc_player, LAYOUT_FRAGMENTMOVIEVLCPLAYER);
    layoutIds.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    layoutIds.put(R.layout.fragment_portal_choice, LAYOUT_FRAGMENTPORTALCHOICE);
    layoutIds.put(R.layout.fragment_season, LAYOUT_FRAGMENTSEASON);
    layoutIds.put(R.layout.fragment_select_fav_category, LAYOUT_FRAGMENTSELECTFAVCATEGORY);
    layoutIds.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    layoutIds.put(R.layout.fragment_series_android_player, LAYOUT_FRAGMENTSERIESANDROIDPLAYER);
    layoutIds.put(R.layout.fragment_series_category_hide_list, LAYOUT_FRAGMENTSERIESCATEGORYHIDELIST);
    layoutIds.put(R.layout.fragment_series_info, LAYOUT_FRAGMENTSERIESINFO);
    layoutIds.put(R.layout.fragment_series_player, LAYOUT_FRAGMENTSERIESPLAYER);
    layoutIds.put(R.layout.fragment_series_search, LAYOUT_FRAGMENTSERIESSEARCH);
    layoutIds.put(R.layout.fragment_series_vlc_player, LAYOUT_FRAGMENTSERIESVLCPLAYER);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_simple_exit_dialog, LAYOUT_FRAGMENTSIMPLEEXITDIALOG);
    layoutIds.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    layoutIds.put(R.layout.fragment_tv_category_hide_list, LAYOUT_FRAGMENTTVCATEGORYHIDELIST);
    layoutIds.put(R.layout.fragment_tv_settings, LAYOUT_FRAGMENTTVSETTINGS);
    layoutIds.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    layoutIds.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    layoutIds.put(R.layout.header_channel_list, LAYOUT_HEADERCHANNELLIST);
    layoutIds.put(R.layout.item_app_settings, LAYOUT_ITEMAPPSETTINGS);
    layoutIds.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    layoutIds.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    layoutIds.put(R.layout.item_channel_classic, LAYOUT_ITEMCHANNELCLASSIC);
    layoutIds.put(R.layout.item_channel_modern, LAYOUT_ITEMCHANNELMODERN);
    layoutIds.put(R.layout.item_edit_category, LAYOUT_ITEMEDITCATEGORY);
    layoutIds.put(R.layout.item_epg, LAYOUT_ITEMEPG);
    layoutIds.put(R.layout.item_epg_date, LAYOUT_ITEMEPGDATE);
    layoutIds.put(R.layout.item_epg_date_xtream, LAYOUT_ITEMEPGDATEXTREAM);
    layoutIds.put(R.layout.item_epg_xtream, LAYOUT_ITEMEPGXTREAM);
    layoutIds.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    layoutIds.put(R.layout.item_horizontal_episode, LAYOUT_ITEMHORIZONTALEPISODE);
    layoutIds.put(R.layout.item_horizontal_profile, LAYOUT_ITEMHORIZONTALPROFILE);
    // item_left_menu maps to 65. Its case builds IconTextItemBinding, a class name unrelated to
    // the layout name.
    layoutIds.put(R.layout.item_left_menu, LAYOUT_ITEMLEFTMENU);
    layoutIds.put(R.layout.item_modern_channel, LAYOUT_ITEMMODERNCHANNEL);
    layoutIds.put(R.layout.item_movie, LAYOUT_ITEMMOVIE);
    layoutIds.put(R.layout.item_player_choice, LAYOUT_ITEMPLAYERCHOICE);
    layoutIds.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    layoutIds.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    layoutIds.put(R.layout.item_series, LAYOUT_ITEMSERIES);
    layoutIds.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    layoutIds.put(R.layout.item_stalker_prefix_mac, LAYOUT_ITEMSTALKERPREFIXMAC);
    layoutIds.put(R.layout.item_stalker_short_epg, LAYOUT_ITEMSTALKERSHORTEPG);
    layoutIds.put(R.layout.item_subsettings, LAYOUT_ITEMSUBSETTINGS);
    layoutIds.put(R.layout.item_suggested_movie, LAYOUT_ITEMSUGGESTEDMOVIE);
    layoutIds.put(R.layout.item_test, LAYOUT_ITEMTEST);
    layoutIds.put(R.layout.item_xtream_epg, LAYOUT_ITEMXTREAMEPG);
    layoutIds.put(R.layout.layout_infobar, LAYOUT_LAYOUTINFOBAR);
    layoutIds.put(R.layout.layout_infobar_actions, LAYOUT_LAYOUTINFOBARACTIONS);
    layoutIds.put(R.layout.layout_infobar_buttons, LAYOUT_LAYOUTINFOBARBUTTONS);
    layoutIds.put(R.layout.layout_infobar_channel, LAYOUT_LAYOUTINFOBARCHANNEL);
    layoutIds.put(R.layout.layout_infobar_channel_info, LAYOUT_LAYOUTINFOBARCHANNELINFO);
    layoutIds.put(R.layout.layout_infobar_epg_bar, LAYOUT_LAYOUTINFOBAREPGBAR);
    layoutIds.put(R.layout.layout_infobar_top_menu, LAYOUT_LAYOUTINFOBARTOPMENU);
    layoutIds.put(R.layout.layout_modern_infobar, LAYOUT_LAYOUTMODERNINFOBAR);
    layoutIds.put(R.layout.layout_player_controller, LAYOUT_LAYOUTPLAYERCONTROLLER);
    layoutIds.put(R.layout.layout_player_movie_info, LAYOUT_LAYOUTPLAYERMOVIEINFO);
    layoutIds.put(R.layout.layout_series_header, LAYOUT_LAYOUTSERIESHEADER);
    layoutIds.put(R.layout.layout_short_epg, LAYOUT_LAYOUTSHORTEPG);
    layoutIds.put(R.layout.layout_tv_channel, LAYOUT_LAYOUTTVCHANNEL);
    layoutIds.put(R.layout.layout_vod_header, LAYOUT_LAYOUTVODHEADER);
    layoutIds.put(R.layout.player_android_controller, LAYOUT_PLAYERANDROIDCONTROLLER);
    layoutIds.put(R.layout.player_controller, LAYOUT_PLAYERCONTROLLER);
    layoutIds.put(R.layout.player_vlc_controller, LAYOUT_PLAYERVLCCONTROLLER);
    // This is the last of the 96 puts. The static block finishes before any method of the class
    // can run, so getDataBinder never sees a partly filled table.
    layoutIds.put(R.layout.snackbar_channel_operation, LAYOUT_SNACKBARCHANNELOPERATION);
  }

  /**
   * Resolves a layout whose binding wraps a single root view. The resource id goes through
   * layoutIds, the root tag must be non-null, and the matching case compares the tag and builds
   * the binding. Trace: R.layout.item_movie gives 67; case LAYOUT_ITEMMOVIE compares the tag with
   * "layout/item_movie_0" and returns a new ItemMovieBinding. An id from another module gives 0,
   * skips everything, and returns null. The view is dereferenced only for known layouts, so a null
   * view fails only in that case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A result of 0 means layoutId is not in this module's table. That happens for a resource from
    // another module or an id never put into layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before choosing a case. A view with no tag therefore fails the same
      // way whatever layout it is claimed to come from.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched. An unchecked
      // RuntimeException is thrown instead of returning null, so the caller learns of the mismatch
      // rather than silently getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case ends the same way. If the tag equals the layout's expected string, a new binding
      // is built from the view and the binding component and returned. Otherwise an
      // IllegalArgumentException naming the layout and the received tag is thrown. No case falls
      // through to the next, since each ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPPSUBSETTINGS: {
          // equals is called on the string literal, not on the tag. A tag that is some non-String
          // object therefore just fails the match instead of causing an error in the comparison.
          if("layout/dialog_app_sub_settings_0".equals(tag)) {
            return new DialogAppSubSettingsBinding(view, bindingComponent);
          }
          // A view inflated from another layout ends here. For example, a view tagged
          // "layout/dialog_exit_0" passed with R.layout.dialog_app_sub_settings is rejected. The
          // message includes the received tag, which shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for dialog_app_sub_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEPISODELIST: {
          if("layout/dialog_episode_list_0".equals(tag)) {
            return new DialogEpisodeListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_episode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        // dialog_update is bound by AppUpdateProgressBinding, whose name does not follow the
        // layout name. This switch is the place to find which class each layout resolves to.
        case  LAYOUT_DIALOGUPDATE: {
          if("layout/dialog_update_0".equals(tag)) {
            return new AppUpdateProgressBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // dialog_vlc_track resolves to TrackDialogBinding.
        case  LAYOUT_DIALOGVLCTRACK: {
          if("layout/dialog_vlc_track_0".equals(tag)) {
            return new TrackDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_vlc_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCATEGORY: {
          if("layout/fragment_add_category_0".equals(tag)) {
            return new FragmentAddCategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_add_category is invalid. Received: " + tag);
        }
        // fragment_app_settings resolves to SettingsListBinding, not to a class named after the
        // layout. fragment_settings (case 44) uses FragmentSettingsBinding and
        // fragment_tv_settings (case 48) uses FragmentTvSettingsBinding, so the three settings
        // layouts use three different classes.
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if("layout/fragment_app_settings_0".equals(tag)) {
            return new SettingsListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        // fragment_brazil_channel_menu is bound by ChannelEditBinding. fragment_channel_menu uses
        // the separate FragmentChannelMenuBinding, so the two are not interchangeable.
        case  LAYOUT_FRAGMENTBRAZILCHANNELMENU: {
          if("layout/fragment_brazil_channel_menu_0".equals(tag)) {
            return new ChannelEditBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_brazil_channel_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYMENU: {
          if("layout/fragment_category_menu_0".equals(tag)) {
            return new FragmentCategoryMenuBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_category_menu is invalid. Received: " + tag);
        }
        // FragmentChannelMenuBinding belongs only to fragment_channel_menu. Passing a view inflated from
        // fragment_brazil_channel_menu would carry the other tag and throw.
        case  LAYOUT_FRAGMENTCHANNELMENU: {
          if("layout/fragment_channel_menu_0".equals(tag)) {
            return new FragmentChannelMenuBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_menu is invalid. Received: " + tag);
        }
        // fragment_code_login resolves to LoginBinding. fragment_login (case 21) resolves to
        // SettingsPageBinding instead, so LoginBinding belongs to the code-login layout only.
        case  LAYOUT_FRAGMENTCODELOGIN: {
          if("layout/fragment_code_login_0".equals(tag)) {
            return new LoginBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_code_login is invalid. Received: " + tag);
        }
        // fragment_direct_loading resolves to LoadingBinding. fragment_loading (case 20) has its
        // own FragmentLoadingBinding, and a view from one layout is rejected by the other's tag
        // check.
        case  LAYOUT_FRAGMENTDIRECTLOADING: {
          if("layout/fragment_direct_loading_0".equals(tag)) {
            return new LoadingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_direct_loading is invalid. Received: " + tag);
        }
        // fragment_epg resolves to EpgListBinding. fragment_epg_player and fragment_epg_xtream
        // follow with bindings named after their layouts.
        case  LAYOUT_FRAGMENTEPG: {
          if("layout/fragment_epg_0".equals(tag)) {
            return new EpgListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPGPLAYER: {
          if("layout/fragment_epg_player_0".equals(tag)) {
            return new FragmentEpgPlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_epg_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPGXTREAM: {
          if("layout/fragment_epg_xtream_0".equals(tag)) {
            return new FragmentEpgXtreamBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_epg_xtream is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODE: {
          if("layout/fragment_episode_0".equals(tag)) {
            return new FragmentEpisodeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_episode is invalid. Received: " + tag);
        }
        // fragment_exit_save_dialog resolves to HeaderButtonsBinding. That class is not used by
        // fragment_header, which has FragmentHeaderBinding two cases below.
        case  LAYOUT_FRAGMENTEXITSAVEDIALOG: {
          if("layout/fragment_exit_save_dialog_0".equals(tag)) {
            return new HeaderButtonsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_exit_save_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMULACONNECTIONADD: {
          if("layout/fragment_formula_connection_add_0".equals(tag)) {
            return new FragmentFormulaConnectionAddBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_formula_connection_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADER: {
          if("layout/fragment_header_0".equals(tag)) {
            return new FragmentHeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADING: {
          if("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        // A view tagged "layout/fragment_login_0" yields SettingsPageBinding. Code expecting a
        // LoginBinding from this layout would fail its cast.
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new SettingsPageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMENU: {
          if("layout/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        // fragment_menu_style resolves to MenuStyleBinding.
        case  LAYOUT_FRAGMENTMENUSTYLE: {
          if("layout/fragment_menu_style_0".equals(tag)) {
            return new MenuStyleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_style is invalid. Received: " + tag);
        }
        // fragment_modern_tv resolves to TvPlayerBinding. The plain fragment_tv layout (case 46)
        // uses FragmentTvBinding.
        case  LAYOUT_FRAGMENTMODERNTV: {
          if("layout/fragment_modern_tv_0".equals(tag)) {
            return new TvPlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_modern_tv is invalid. Received: " + tag);
        }
        // fragment_movie resolves to VodCategoryBinding.
        case  LAYOUT_FRAGMENTMOVIE: {
          if("layout/fragment_movie_0".equals(tag)) {
            return new VodCategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
        }
        // fragment_movie_android_player resolves to VideoPlayerBinding. fragment_movie_player
        // (case 29) and fragment_movie_vlc_player (case 32) each have a binding named after their
        // layout, so the three movie player layouts use three classes.
        case  LAYOUT_FRAGMENTMOVIEANDROIDPLAYER: {
          if("layout/fragment_movie_android_player_0".equals(tag)) {
            return new VideoPlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_android_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIECATEGORYHIDELIST: {
          if("layout/fragment_movie_category_hide_list_0".equals(tag)) {
            return new FragmentMovieCategoryHideListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_category_hide_list is invalid. Received: " + tag);
        }
        // fragment_movie_info resolves to MovieInfoBinding.
        case  LAYOUT_FRAGMENTMOVIEINFO: {
          if("layout/fragment_movie_info_0".equals(tag)) {
            return new MovieInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEPLAYER: {
          if("layout/fragment_movie_player_0".equals(tag)) {
            return new FragmentMoviePlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_player is invalid. Received: " + tag);
        }
        // fragment_movie_player_choice resolves to PlayerListBinding. item_player_choice (case 68)
        // uses ItemPlayerChoiceBinding.
        case  LAYOUT_FRAGMENTMOVIEPLAYERCHOICE: {
          if("layout/fragment_movie_player_choice_0".equals(tag)) {
            return new PlayerListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_player_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIESEARCH: {
          if("layout/fragment_movie_search_0".equals(tag)) {
            return new FragmentMovieSearchBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEVLCPLAYER: {
          if("layout/fragment_movie_vlc_player_0".equals(tag)) {
            return new FragmentMovieVlcPlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_vlc_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        // fragment_portal_choice resolves to ConnectionButtonsBinding.
        case  LAYOUT_FRAGMENTPORTALCHOICE: {
          if("layout/fragment_portal_choice_0".equals(tag)) {
            return new ConnectionButtonsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_portal_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEASON: {
          if("layout/fragment_season_0".equals(tag)) {
            return new FragmentSeasonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_season is invalid. Received: " + tag);
        }
        // fragment_select_fav_category resolves to FavCategoryListBinding.
        case  LAYOUT_FRAGMENTSELECTFAVCATEGORY: {
          if("layout/fragment_select_fav_category_0".equals(tag)) {
            return new FavCategoryListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_select_fav_category is invalid. Received: " + tag);
        }
        // fragment_series resolves to SeriesBinding.
        case  LAYOUT_FRAGMENTSERIES: {
          if("layout/fragment_series_0".equals(tag)) {
            return new SeriesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
        }
        // fragment_series_android_player resolves to SeriesFullscreenBinding.
        // fragment_series_player has FragmentSeriesPlayerBinding a few cases below.
        case  LAYOUT_FRAGMENTSERIESANDROIDPLAYER: {
          if("layout/fragment_series_android_player_0".equals(tag)) {
            return new SeriesFullscreenBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_series_android_player is invalid. Received: " + tag);
        }
        // fragment_series_category_hide_list resolves to SeriesEditBinding. The movie counterpart
        // uses FragmentMovieCategoryHideListBinding and the TV counterpart uses
        // EditCategoryBinding, so the three hide-list layouts share no class.
        case  LAYOUT_FRAGMENTSERIESCATEGORYHIDELIST: {
          if("layout/fragment_series_category_hide_list_0".equals(tag)) {
            return new SeriesEditBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_series_category_hide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESINFO: {
          if("layout/fragment_series_info_0".equals(tag)) {
            return new FragmentSeriesInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_series_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESPLAYER: {
          if("layout/fragment_series_player_0".equals(tag)) {
            return new FragmentSeriesPlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_series_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESSEARCH: {
          if("layout/fragment_series_search_0".equals(tag)) {
            return new FragmentSeriesSearchBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_series_search is invalid. Received: " + tag);
        }
        // fragment_series_vlc_player is bound by FragmentSeriesVlcPlayerBinding. The movie variant uses
        // FragmentMovieVlcPlayerBinding.
        case  LAYOUT_FRAGMENTSERIESVLCPLAYER: {
          if("layout/fragment_series_vlc_player_0".equals(tag)) {
            return new FragmentSeriesVlcPlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_series_vlc_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLEEXITDIALOG: {
          if("layout/fragment_simple_exit_dialog_0".equals(tag)) {
            return new FragmentSimpleExitDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        // fragment_tv_category_hide_list resolves to EditCategoryBinding. item_edit_category (case
        // 57) has its own ItemEditCategoryBinding.
        case  LAYOUT_FRAGMENTTVCATEGORYHIDELIST: {
          if("layout/fragment_tv_category_hide_list_0".equals(tag)) {
            return new EditCategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_category_hide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVSETTINGS: {
          if("layout/fragment_tv_settings_0".equals(tag)) {
            return new FragmentTvSettingsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_settings is invalid. Received: " + tag);
        }
        // fragment_user_info resolves to ActivationInfoBinding.
        case  LAYOUT_FRAGMENTUSERINFO: {
          if("layout/fragment_user_info_0".equals(tag)) {
            return new ActivationInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // fragment_web resolves to QrCodeBinding.
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new QrCodeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCHANNELLIST: {
          if("layout/header_channel_list_0".equals(tag)) {
            return new HeaderChannelListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for header_channel_list is invalid. Received: " + tag);
        }
        // item_app_settings resolves to ResourceItemBinding.
        case  LAYOUT_ITEMAPPSETTINGS: {
          if("layout/item_app_settings_0".equals(tag)) {
            return new ResourceItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELCLASSIC: {
          if("layout/item_channel_classic_0".equals(tag)) {
            return new ItemChannelClassicBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_channel_classic is invalid. Received: " + tag);
        }
        // item_channel_modern resolves to ItemChannelModernBinding. The similarly named
        // item_modern_channel (case 66) resolves to LockDvrBinding, so the two are not
        // interchangeable.
        case  LAYOUT_ITEMCHANNELMODERN: {
          if("layout/item_channel_modern_0".equals(tag)) {
            return new ItemChannelModernBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_channel_modern is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITCATEGORY: {
          if("layout/item_edit_category_0".equals(tag)) {
            return new ItemEditCategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_edit_category is invalid. Received: " + tag);
        }
        // item_epg resolves to DvrBinding. The same class is also constructed for item_epg_xtream
        // (case 61) and item_stalker_short_epg (case 74). A change to DvrBinding therefore applies
        // to views from all three layouts, though each still needs its own tag to pass.
        case  LAYOUT_ITEMEPG: {
          if("layout/item_epg_0".equals(tag)) {
            return new DvrBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_epg is invalid. Received: " + tag);
        }
        // item_epg_date resolves to EpgWeekItemBinding, while item_epg_date_xtream has its own
        // ItemEpgDateXtreamBinding.
        case  LAYOUT_ITEMEPGDATE: {
          if("layout/item_epg_date_0".equals(tag)) {
            return new EpgWeekItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_epg_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGDATEXTREAM: {
          if("layout/item_epg_date_xtream_0".equals(tag)) {
            return new ItemEpgDateXtreamBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_epg_date_xtream is invalid. Received: " + tag);
        }
        // This is the second layout that resolves to DvrBinding. Only the tag
        // "layout/item_epg_xtream_0" is accepted here, even though the resulting class is the same
        // as for item_epg.
        case  LAYOUT_ITEMEPGXTREAM: {
          if("layout/item_epg_xtream_0".equals(tag)) {
            return new DvrBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_epg_xtream is invalid. Received: " + tag);
        }
        // item_episode resolves to ImageTextBinding. item_horizontal_episode, next, has
        // ItemHorizontalEpisodeBinding.
        case  LAYOUT_ITEMEPISODE: {
          if("layout/item_episode_0".equals(tag)) {
            return new ImageTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALEPISODE: {
          if("layout/item_horizontal_episode_0".equals(tag)) {
            return new ItemHorizontalEpisodeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_episode is invalid. Received: " + tag);
        }
        // item_horizontal_profile resolves to ProfileItemBinding, the same class built for
        // item_profile (case 69). Either tag yields that one class.
        case  LAYOUT_ITEMHORIZONTALPROFILE: {
          if("layout/item_horizontal_profile_0".equals(tag)) {
            return new ProfileItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_profile is invalid. Received: " + tag);
        }
        // item_left_menu resolves to IconTextItemBinding.
        case  LAYOUT_ITEMLEFTMENU: {
          if("layout/item_left_menu_0".equals(tag)) {
            return new IconTextItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_left_menu is invalid. Received: " + tag);
        }
        // item_modern_channel resolves to LockDvrBinding, not to ItemChannelModernBinding.
        case  LAYOUT_ITEMMODERNCHANNEL: {
          if("layout/item_modern_channel_0".equals(tag)) {
            return new LockDvrBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_modern_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIE: {
          if("layout/item_movie_0".equals(tag)) {
            return new ItemMovieBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYERCHOICE: {
          if("layout/item_player_choice_0".equals(tag)) {
            return new ItemPlayerChoiceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_player_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if("layout/item_profile_0".equals(tag)) {
            return new ProfileItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASON: {
          if("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIES: {
          if("layout/item_series_0".equals(tag)) {
            return new ItemSeriesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
        }
        // item_settings resolves to SingleTextBinding. item_subsettings (case 75) uses
        // ChannelNameBinding.
        case  LAYOUT_ITEMSETTINGS: {
          if("layout/item_settings_0".equals(tag)) {
            return new SingleTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        // item_stalker_prefix_mac resolves to TitleTextBinding. item_test (case 77) and
        // item_xtream_epg (case 78) build the same class.
        case  LAYOUT_ITEMSTALKERPREFIXMAC: {
          if("layout/item_stalker_prefix_mac_0".equals(tag)) {
            return new TitleTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_stalker_prefix_mac is invalid. Received: " + tag);
        }
        // This is the third layout that resolves to DvrBinding, after item_epg and
        // item_epg_xtream.
        case  LAYOUT_ITEMSTALKERSHORTEPG: {
          if("layout/item_stalker_short_epg_0".equals(tag)) {
            return new DvrBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_stalker_short_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSETTINGS: {
          if("layout/item_subsettings_0".equals(tag)) {
            return new ChannelNameBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subsettings is invalid. Received: " + tag);
        }
        // item_suggested_movie resolves to MoviePosterBinding. item_movie (case 67) has
        // ItemMovieBinding.
        case  LAYOUT_ITEMSUGGESTEDMOVIE: {
          if("layout/item_suggested_movie_0".equals(tag)) {
            return new MoviePosterBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_suggested_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if("layout/item_test_0".equals(tag)) {
            return new TitleTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        // This is the last of the three layouts that resolve to TitleTextBinding.
        case  LAYOUT_ITEMXTREAMEPG: {
          if("layout/item_xtream_epg_0".equals(tag)) {
            return new TitleTextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_xtream_epg is invalid. Received: " + tag);
        }
        // layout_infobar resolves to InfoBarBinding. layout_modern_infobar (case 86) has
        // LayoutModernInfobarBinding.
        case  LAYOUT_LAYOUTINFOBAR: {
          if("layout/layout_infobar_0".equals(tag)) {
            return new InfoBarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_infobar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOBARACTIONS: {
          if("layout/layout_infobar_actions_0".equals(tag)) {
            return new LayoutInfobarActionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_infobar_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOBARBUTTONS: {
          if("layout/layout_infobar_buttons_0".equals(tag)) {
            return new LayoutInfobarButtonsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_infobar_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOBARCHANNEL: {
          if("layout/layout_infobar_channel_0".equals(tag)) {
            return new LayoutInfobarChannelBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_infobar_channel is invalid. Received: " + tag);
        }
        // layout_infobar_channel_info resolves to ChannelDetailBinding. layout_short_epg (case 90)
        // and layout_tv_channel (case 91) build the same class.
        case  LAYOUT_LAYOUTINFOBARCHANNELINFO: {
          if("layout/layout_infobar_channel_info_0".equals(tag)) {
            return new ChannelDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_infobar_channel_info is invalid. Received: " + tag);
        }
        // layout_infobar_epg_bar resolves to TitleProgressBinding.
        case  LAYOUT_LAYOUTINFOBAREPGBAR: {
          if("layout/layout_infobar_epg_bar_0".equals(tag)) {
            return new TitleProgressBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_infobar_epg_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOBARTOPMENU: {
          if("layout/layout_infobar_top_menu_0".equals(tag)) {
            return new LayoutInfobarTopMenuBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_infobar_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMODERNINFOBAR: {
          if("layout/layout_modern_infobar_0".equals(tag)) {
            return new LayoutModernInfobarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_modern_infobar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYERCONTROLLER: {
          if("layout/layout_player_controller_0".equals(tag)) {
            return new LayoutPlayerControllerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYERMOVIEINFO: {
          if("layout/layout_player_movie_info_0".equals(tag)) {
            return new LayoutPlayerMovieInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_player_movie_info is invalid. Received: " + tag);
        }
        // layout_series_header resolves to FilterBarBinding. layout_vod_header (case 92) uses
        // VodHeaderBinding.
        case  LAYOUT_LAYOUTSERIESHEADER: {
          if("layout/layout_series_header_0".equals(tag)) {
            return new FilterBarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_series_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHORTEPG: {
          if("layout/layout_short_epg_0".equals(tag)) {
            return new ChannelDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_short_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTVCHANNEL: {
          if("layout/layout_tv_channel_0".equals(tag)) {
            return new ChannelDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_tv_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVODHEADER: {
          if("layout/layout_vod_header_0".equals(tag)) {
            return new VodHeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_vod_header is invalid. Received: " + tag);
        }
        // player_android_controller resolves to PlayerControllerBinding, the same class built for
        // player_controller in the next case. layout_player_controller (case 87) uses
        // LayoutPlayerControllerBinding instead.
        case  LAYOUT_PLAYERANDROIDCONTROLLER: {
          if("layout/player_android_controller_0".equals(tag)) {
            return new PlayerControllerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for player_android_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERCONTROLLER: {
          if("layout/player_controller_0".equals(tag)) {
            return new PlayerControllerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for player_controller is invalid. Received: " + tag);
        }
        // player_vlc_controller resolves to PlayerControlsBinding, unlike the other two player_*
        // layouts, which share PlayerControllerBinding.
        case  LAYOUT_PLAYERVLCCONTROLLER: {
          if("layout/player_vlc_controller_0".equals(tag)) {
            return new PlayerControlsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for player_vlc_controller is invalid. Received: " + tag);
        }
        // This is the last case, local number 96.
        case  LAYOUT_SNACKBARCHANNELOPERATION: {
          if("layout/snackbar_channel_operation_0".equals(tag)) {
            return new SnackbarChannelOperationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for snackbar_channel_operation is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIds has no entry for layoutId, since every case inside the switch returns
    // or throws. Returning null here, not throwing, leaves the layout free to be resolved by the
    // mappers listed in collectDependencies.
    return null;
  }

  /**
   * Returns a new list on each call, holding fresh mapper instances for the data-binding library's
   * base adapters and for the base, customview and player packages. The capacity of 4 matches the
   * four entries. The data-binding framework can consult these mappers for layouts and variable
   * ids this class does not hold, which suits getDataBinder returning null for foreign ids.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvavia.base.DataBinderMapperImpl());
    result.add(new com.jalvavia.customview.DataBinderMapperImpl());
    result.add(new com.jalvavia.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * This variant takes a whole array of root views. An empty array gives null before any lookup,
   * and a null array throws NullPointerException at views.length. For a known layout only the
   * first view's tag is checked for null. No layout here has a case in this variant, so even a
   * correctly tagged array yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so 0 again means a layout from
    // elsewhere, which skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method never returns a binding.
    return null;
  }

  /**
   * Translates a binding variable id to its name through DataBindingVariables.keys. Ids 0 to 45
   * are present, so 25 gives "name" and 4 gives "channel". SparseArray.get returns null for a
   * missing key, so 46 or a negative id gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return DataBindingVariables.keys.get(localId);
  }

  /**
   * This is the reverse of the tag check in getDataBinder. A root tag such as
   * "layout/item_movie_0" is looked up in LayoutTags and yields R.layout.item_movie. A null or
   * unknown tag gives 0, the same "not found" value layoutIds.get produces, so callers can test 0
   * in both directions.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The lookup yields an Integer, which is null when the tag is absent. Unboxing that null
    // straight into an int would throw NullPointerException, hence the test before returning.
    Integer tmpVal = LayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A tag-to-resource table read by getLayoutId. It holds the same 96 layouts as layoutIds, keyed
   * by the "layout/<name>_0" strings that the switch cases in getDataBinder compare against.
   */
  public static class LayoutTags {
    /**
     * The field is public and mutable like layoutIds. Entries are only added in the static block
     * below.
     */
    public static final HashMap<String, Integer> layoutTags;
    static {
      layoutTags = new HashMap<String, Integer>(96);
      // Each key must match, character for character, the literal in the corresponding switch
      // case. A tag that differs in one place would resolve to a layout id here but then be
      // rejected with IllegalArgumentException by getDataBinder.
      layoutTags.put("layout/dialog_app_sub_settings_0", R.layout.dialog_app_sub_settings);
      layoutTags.put("layout/dialog_episode_list_0", R.layout.dialog_episode_list);
      layoutTags.put("layout/dialog_exit_0", R.layout.dialog_exit);
      layoutTags.put("layout/dialog_update_0", R.layout.dialog_update);
      layoutTags.put("layout/dialog_vlc_track_0", R.layout.dialog_vlc_track);
      layoutTags.put("layout/fragment_add_category_0", R.layout.fragment_add_category);
      layoutTags.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      layoutTags.put("layout/fragment_brazil_channel_menu_0", R.layout.fragment_brazil_channel_menu);
      layoutTags.put("layout/fragment_category_menu_0", R.layout.fragment_category_menu);
      layoutTags.put("layout/fragment_channel_menu_0", R.layout.fragment_channel_menu);
      layoutTags.put("layout/fragment_code_login_0", R.layout.fragment_code_login);
      layoutTags.put("layout/fragment_direct_loading_0", R.layout.fragment_direct_loading);
      layoutTags.put("layout/fragment_epg_0", R.layout.fragment_epg);
      layoutTags.put("layout/fragment_epg_player_0", R.layout.fragment_epg_player);
      layoutTags.put("layout/fragment_epg_xtream_0", R.layout.fragment_epg_xtream);
      layoutTags.put("layout/fragment_episode_0", R.layout.fragment_episode);
      layoutTags.put("layout/fragment_exit_save_dialog_0", R.layout.fragment_exit_save_dialog);
      layoutTags.put("layout/fragment_formula_connection_add_0", R.layout.fragment_formula_connection_add);
      layoutTags.put("layout/fragment_header_0", R.layout.fragment_header);
      layoutTags.put("layout/fragment_loading_0", R.layout.fragment_loading);
      layoutTags.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutTags.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
      layoutTags.put("layout/fragment_menu_style_0", R.layout.fragment_menu_style);
      layoutTags.put("layout/fragment_modern_tv_0", R.layout.fragment_modern_tv);
      layoutTags.put("layout/fragment_movie_0", R.layout.fragment_movie);
      layoutTags.put("layout/fragment_movie_android_player_0", R.layout.fragment_movie_android_player);
      layoutTags.put("layout/fragment_movie_category_hide_list_0", R.layout.fragment_movie_category_hide_list);
      layoutTags.put("layout/fragment_movie_info_0", R.layout.fragment_movie_info);
      layoutTags.put("layout/fragment_movie_player_0", R.layout.fragment_movie_player);
      layoutTags.put("layout/fragment_movie_player_choice_0", R.layout.fragment_movie_player_choice);
      layoutTags.put("layout/fragment_movie_search_0", R.layout.fragment_movie_search);
      layoutTags.put("layout/fragment_movie_vlc_player_0", R.layout.fragment_movie_vlc_player);
      layoutTags.put("layout/fragment_pin_0", R.layout.fragment_pin);
      layoutTags.put("layout/fragment_portal_choice_0", R.layout.fragment_portal_choice);
      layoutTags.put("layout/fragment_season_0", R.layout.fragment_season);
      layoutTags.put("layout/fragment_select_fav_category_0", R.layout.fragment_select_fav_category);
      layoutTags.put("layout/fragment_series_0", R.layout.fragment_series);
      layoutTags.put("layout/fragment_series_android_player_0", R.layout.fragment_series_android_player);
      layoutTags.put("layout/fragment_series_category_hide_list_0", R.layout.fragment_series_category_hide_list);
      layoutTags.put("layout/fragment_series_info_0", R.layout.fragment_series_info);
      layoutTags.put("layout/fragment_series_player_0", R.layout.fragment_series_player);
      layoutTags.put("layout/fragment_series_search_0", R.layout.fragment_series_search);
      layoutTags.put("layout/fragment_series_vlc_player_0", R.layout.fragment_series_vlc_player);
      layoutTags.put("layout/fragment_settings_0", R.layout.fragment_settings);
      layoutTags.put("layout/fragment_simple_exit_dialog_0", R.layout.fragment_simple_exit_dialog);
      layoutTags.put("layout/fragment_tv_0", R.layout.fragment_tv);
      layoutTags.put("layout/fragment_tv_category_hide_list_0", R.layout.fragment_tv_category_hide_list);
      layoutTags.put("layout/fragment_tv_settings_0", R.layout.fragment_tv_settings);
      layoutTags.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      layoutTags.put("layout/fragment_web_0", R.layout.fragment_web);
      layoutTags.put("layout/header_channel_list_0", R.layout.header_channel_list);
      layoutTags.put("layout/item_app_settings_0", R.layout.item_app_settings);
      layoutTags.put("layout/item_category_0", R.layout.item_category);
      layoutTags.put("layout/item_channel_0", R.layout.item_channel);
      layoutTags.put("layout/item_channel_classic_0", R.layout.item_channel_classic);
      layoutTags.put("layout/item_channel_modern_0", R.layout.item_channel_modern);
      layoutTags.put("layout/item_edit_category_0", R.layout.item_edit_category);
      layoutTags.put("layout/item_epg_0", R.layout.item_epg);
      layoutTags.put("layout/item_epg_date_0", R.layout.item_epg_date);
      layoutTags.put("layout/item_epg_date_xtream_0", R.layout.item_epg_date_xtream);
      layoutTags.put("layout/item_epg_xtream_0", R.layout.item_epg_xtream);
      layoutTags.put("layout/item_episode_0", R.layout.item_episode);
      layoutTags.put("layout/item_horizontal_episode_0", R.layout.item_horizontal_episode);
      layoutTags.put("layout/item_horizontal_profile_0", R.layout.item_horizontal_profile);
      layoutTags.put("layout/item_left_menu_0", R.layout.item_left_menu);
      layoutTags.put("layout/item_modern_channel_0", R.layout.item_modern_channel);
      layoutTags.put("layout/item_movie_0", R.layout.item_movie);
      layoutTags.put("layout/item_player_choice_0", R.layout.item_player_choice);
      layoutTags.put("layout/item_profile_0", R.layout.item_profile);
      layoutTags.put("layout/item_season_0", R.layout.item_season);
      layoutTags.put("layout/item_series_0", R.layout.item_series);
      layoutTags.put("layout/item_settings_0", R.layout.item_settings);
      layoutTags.put("layout/item_stalker_prefix_mac_0", R.layout.item_stalker_prefix_mac);
      layoutTags.put("layout/item_stalker_short_epg_0", R.layout.item_stalker_short_epg);
      layoutTags.put("layout/item_subsettings_0", R.layout.item_subsettings);
      layoutTags.put("layout/item_suggested_movie_0", R.layout.item_suggested_movie);
      layoutTags.put("layout/item_test_0", R.layout.item_test);
      layoutTags.put("layout/item_xtream_epg_0", R.layout.item_xtream_epg);
      layoutTags.put("layout/layout_infobar_0", R.layout.layout_infobar);
      layoutTags.put("layout/layout_infobar_actions_0", R.layout.layout_infobar_actions);
      layoutTags.put("layout/layout_infobar_buttons_0", R.layout.layout_infobar_buttons);
      layoutTags.put("layout/layout_infobar_channel_0", R.layout.layout_infobar_channel);
      layoutTags.put("layout/layout_infobar_channel_info_0", R.layout.layout_infobar_channel_info);
      layoutTags.put("layout/layout_infobar_epg_bar_0", R.layout.layout_infobar_epg_bar);
      layoutTags.put("layout/layout_infobar_top_menu_0", R.layout.layout_infobar_top_menu);
      layoutTags.put("layout/layout_modern_infobar_0", R.layout.layout_modern_infobar);
      layoutTags.put("layout/layout_player_controller_0", R.layout.layout_player_controller);
      layoutTags.put("layout/layout_player_movie_info_0", R.layout.layout_player_movie_info);
      layoutTags.put("layout/layout_series_header_0", R.layout.layout_series_header);
      layoutTags.put("layout/layout_short_epg_0", R.layout.layout_short_epg);
      layoutTags.put("layout/layout_tv_channel_0", R.layout.layout_tv_channel);
      layoutTags.put("layout/layout_vod_header_0", R.layout.layout_vod_header);
      layoutTags.put("layout/player_android_controller_0", R.layout.player_android_controller);
      layoutTags.put("layout/player_controller_0", R.layout.player_controller);
      layoutTags.put("layout/player_vlc_controller_0", R.layout.player_vlc_controller);
      // This is the 96th and last entry, matching the initial capacity given to the map.
      layoutTags.put("layout/snackbar_channel_operation_0", R.layout.snackbar_channel_operation);
    }

    /**
     * The private constructor prevents instances; the class only carries its static table.
     */
    private LayoutTags() {}
  }

  /**
   * Holds the names for binding variable ids, read by convertBrIdToString. Ids run from 0 to 45
   * without gaps, and the names after "_all" are in alphabetical order.
   */
  public static class DataBindingVariables {
    public static final SparseArray<String> keys;

    static {
      // The table is built inside the static block, and the block runs when
      // the class is first loaded.
      keys = new SparseArray<String>(46);
      // Id 0 is "_all", the name the data-binding library uses for a change that affects every
      // property. The real variable names start at id 1.
      keys.put(0, "_all");
      keys.put(1, "baseAdapter");
      keys.put(2, "category");
      keys.put(3, "categoryAdapter");
      keys.put(4, "channel");
      keys.put(5, "channelAdapter");
      keys.put(6, "code");
      keys.put(7, "config");
      keys.put(8, "connectionVM");
      keys.put(9, "context");
      keys.put(10, "controller");
      keys.put(11, "description");
      keys.put(12, "deviceInfo");
      keys.put(13, "editCategoryAdapter");
      keys.put(14, "end");
      keys.put(15, "epg");
      keys.put(16, "epgDate");
      keys.put(17, "epgProgramName");
      keys.put(18, "epgText");
      keys.put(19, "epgTime");
      keys.put(20, "episode");
      keys.put(21, "itemSettings");
      keys.put(22, "menuItem");
      keys.put(23, "messageText");
      keys.put(24, "movie");
      keys.put(25, "name");
      keys.put(26, "networkViewModel");
      keys.put(27, "nextFirstEpg");
      keys.put(28, "nextSecondEpg");
      keys.put(29, "nowPlayingEpg");
      keys.put(30, "percent");
      keys.put(31, "playerType");
      keys.put(32, "position");
      keys.put(33, "posterStr");
      keys.put(34, "prefix");
      keys.put(35, "profile");
      keys.put(36, "season");
      keys.put(37, "selectedChannel");
      keys.put(38, "series");
      keys.put(39, "settingsItem");
      keys.put(40, "shortEpg");
      keys.put(41, "smartButtonViewHolder");
      keys.put(42, "start");
      keys.put(43, "strSubtitle");
      keys.put(44, "test");
      // Id 45 is the highest, so the 46 entries match the initial capacity given above. A lookup
      // for any higher id returns null.
      keys.put(45, "track");
    }

    /**
     * The private constructor prevents instances; only the static keys table is used.
     */
    private DataBindingVariables() {}
  }
}
