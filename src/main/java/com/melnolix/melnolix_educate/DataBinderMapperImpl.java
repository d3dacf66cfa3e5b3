/*
 * Maps this app's 64 layout resource IDs and view tags to their binding classes, under the data
 * binding library's DataBinderMapper contract. INTERNAL_LAYOUT_ID_LOOKUP first turns a resource ID
 * into a small internal number from 1 to 64. getDataBinder then switches on that number, checks
 * that the root view's tag is the matching "layout/<name>_0" string, and builds the binding,
 * passing numbers 51 to 64 on to internalGetViewDataBinding1. getLayoutId works the other way,
 * from a tag string back to a resource ID through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric binding-variable ID into its name through InnerBrLookup. All tables are filled
 * once in static initializers, and the shown code only reads them after that.
 */
package com.melnolix.melnolix_educate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.databinding.ActivityAgreementBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityAgreementRegisterBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityAgreementSwtichBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityAnswerBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityAnswerResultBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityBaseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityCategoryClassifyBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityChangePwdBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityChapterBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityContactBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityCouponExchangeBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityCourseClassifyBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityCourseDetailBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityFeedbackBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityFindPwdBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityLoginBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityMainBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityMessageBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityMoreCourseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityMyCouponsBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityMyCourseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityMyOrdersBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityOpenCourseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityPaymentBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityPersonInfoBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityRegisterBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivitySearchBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivitySettingBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityShopCourseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityTeacherListBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityTextPaperBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityTransferBindingImpl;
import com.melnolix.melnolix_educate.databinding.ActivityWrongCollectionBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentAnswerBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentAnswerLastBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentBaseBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentChapterPaperListBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentCouponBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentCourseIntroBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentCourseListBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentHomeBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentItemBankBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentMineBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentOrderBindingImpl;
import com.melnolix.melnolix_educate.databinding.FragmentTimeTableBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemAnswerTopicBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemBannerBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemCategoryClassifyChildBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemCategoryClassifyGroupBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemChildCategoryBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemClassifyChildBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemClassifyGroupBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemCouponBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemCouponDialogBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemHomeFreeCourseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemHomeOpenCourseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemHomeRecommendCourseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemHomeTeacherBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemMyCourseBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemOpenCourseListBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemOrderBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemPayTypeBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemTextPaperBindingImpl;
import com.melnolix.melnolix_educate.databinding.ItemTimeTableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Each answer comes from the
 * static tables below. A layout that appears in INTERNAL_LAYOUT_ID_LOOKUP must also have a case in
 * one of the two switches, and a tag key in InnerLayoutIdLookup, or the three will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, never 0. SparseIntArray.get returns 0 for a key it lacks, so 0
   * can only mean "not one of this mapper's layouts". Any new constant must keep that rule and
   * stay unique, because the switches dispatch on these values.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENTREGISTER = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENTSWTICH = 3;

  private static final int LAYOUT_ACTIVITYANSWER = 4;

  private static final int LAYOUT_ACTIVITYANSWERRESULT = 5;

  private static final int LAYOUT_ACTIVITYBASE = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYCLASSIFY = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 8;

  private static final int LAYOUT_ACTIVITYCHAPTER = 9;

  private static final int LAYOUT_ACTIVITYCONTACT = 10;

  private static final int LAYOUT_ACTIVITYCOUPONEXCHANGE = 11;

  private static final int LAYOUT_ACTIVITYCOURSECLASSIFY = 12;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFINDPWD = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMESSAGE = 18;

  private static final int LAYOUT_ACTIVITYMORECOURSE = 19;

  private static final int LAYOUT_ACTIVITYMYCOUPONS = 20;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 21;

  private static final int LAYOUT_ACTIVITYMYORDERS = 22;

  private static final int LAYOUT_ACTIVITYOPENCOURSE = 23;

  private static final int LAYOUT_ACTIVITYPAYMENT = 24;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 25;

  private static final int LAYOUT_ACTIVITYREGISTER = 26;

  private static final int LAYOUT_ACTIVITYSEARCH = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSHOPCOURSE = 29;

  private static final int LAYOUT_ACTIVITYTEACHERLIST = 30;

  private static final int LAYOUT_ACTIVITYTEXTPAPER = 31;

  private static final int LAYOUT_ACTIVITYTRANSFER = 32;

  /**
   * Activity layouts take 1 to 33, in the same alphabetical order as their put calls and switch
   * cases.
   */
  private static final int LAYOUT_ACTIVITYWRONGCOLLECTION = 33;

  /**
   * Fragment layouts take 34 to 45.
   */
  private static final int LAYOUT_FRAGMENTANSWER = 34;

  private static final int LAYOUT_FRAGMENTANSWERLAST = 35;

  private static final int LAYOUT_FRAGMENTBASE = 36;

  private static final int LAYOUT_FRAGMENTCHAPTERPAPERLIST = 37;

  private static final int LAYOUT_FRAGMENTCOUPON = 38;

  private static final int LAYOUT_FRAGMENTCOURSEINTRO = 39;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTITEMBANK = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTORDER = 44;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 45;

  /**
   * Item layouts take 46 to 64. Those up to 50 are still handled by the first switch in
   * getDataBinder.
   */
  private static final int LAYOUT_ITEMANSWERTOPIC = 46;

  private static final int LAYOUT_ITEMBANNER = 47;

  private static final int LAYOUT_ITEMCATEGORYCLASSIFYCHILD = 48;

  private static final int LAYOUT_ITEMCATEGORYCLASSIFYGROUP = 49;

  /**
   * The highest number with a case in getDataBinder's own switch. Every number from 1 to 50 either
   * returns a binding or throws there, so it never reaches the helper call.
   */
  private static final int LAYOUT_ITEMCHILDCATEGORY = 50;

  /**
   * The first number handled only by internalGetViewDataBinding1. Moving a layout from one switch
   * to the other changes nothing for callers, as long as it keeps a case somewhere.
   */
  private static final int LAYOUT_ITEMCLASSIFYCHILD = 51;

  private static final int LAYOUT_ITEMCLASSIFYGROUP = 52;

  private static final int LAYOUT_ITEMCOUPON = 53;

  private static final int LAYOUT_ITEMCOUPONDIALOG = 54;

  private static final int LAYOUT_ITEMHOMEFREECOURSE = 55;

  private static final int LAYOUT_ITEMHOMEOPENCOURSE = 56;

  private static final int LAYOUT_ITEMHOMERECOMMENDCOURSE = 57;

  private static final int LAYOUT_ITEMHOMETEACHER = 58;

  private static final int LAYOUT_ITEMMYCOURSE = 59;

  private static final int LAYOUT_ITEMOPENCOURSELIST = 60;

  private static final int LAYOUT_ITEMORDER = 61;

  private static final int LAYOUT_ITEMPAYTYPE = 62;

  private static final int LAYOUT_ITEMTEXTPAPER = 63;

  /**
   * The highest internal number. It equals the count of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP, so the static block below fits without the array growing.
   */
  private static final int LAYOUT_ITEMTIMETABLE = 64;

  /**
   * Keys are R.layout resource IDs, and values are the internal numbers above. A resource ID that
   * is never put here reads back as 0, and the getDataBinder overloads return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each resource ID is put once. If two puts used the same resource ID, the later value would
    // silently replace the earlier one, and that layout would be bound as the other one. The order
    // of the puts does not matter for lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_agreement_register, LAYOUT_ACTIVITYAGREEMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_agreement_swtich, LAYOUT_ACTIVITYAGREEMENTSWTICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_answer_result, LAYOUT_ACTIVITYANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_category_classify, LAYOUT_ACTIVITYCATEGORYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_chapter, LAYOUT_ACTIVITYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_coupon_exchange, LAYOUT_ACTIVITYCOUPONEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_course_classify, LAYOUT_ACTIVITYCOURSECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_more_course, LAYOUT_ACTIVITYMORECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_my_coupons, LAYOUT_ACTIVITYMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_open_course, LAYOUT_ACTIVITYOPENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_shop_course, LAYOUT_ACTIVITYSHOPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_teacher_list, LAYOUT_ACTIVITYTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_text_paper, LAYOUT_ACTIVITYTEXTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.activity_wrong_collection, LAYOUT_ACTIVITYWRONGCOLLECTION);
    // The fragment block continues the numbering at 34, so the lookups stay contiguous from 1 to
    // 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_answer_last, LAYOUT_FRAGMENTANSWERLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_chapter_paper_list, LAYOUT_FRAGMENTCHAPTERPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_course_intro, LAYOUT_FRAGMENTCOURSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_item_bank, LAYOUT_FRAGMENTITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
    // Item entries start at 46. The first five still dispatch in getDataBinder's own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_answer_topic, LAYOUT_ITEMANSWERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_category_classify_child, LAYOUT_ITEMCATEGORYCLASSIFYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_category_classify_group, LAYOUT_ITEMCATEGORYCLASSIFYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_child_category, LAYOUT_ITEMCHILDCATEGORY);
    // The first entry whose number, 51, is resolved in internalGetViewDataBinding1 rather than in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_classify_child, LAYOUT_ITEMCLASSIFYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_classify_group, LAYOUT_ITEMCLASSIFYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_coupon_dialog, LAYOUT_ITEMCOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_home_free_course, LAYOUT_ITEMHOMEFREECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_home_open_course, LAYOUT_ITEMHOMEOPENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_home_recommend_course, LAYOUT_ITEMHOMERECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_home_teacher, LAYOUT_ITEMHOMETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_my_course, LAYOUT_ITEMMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_open_course_list, LAYOUT_ITEMOPENCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_text_paper, LAYOUT_ITEMTEXTPAPER);
    // The 64th and last put, matching the table's initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnolix.melnolix_educate.R.layout.item_time_table, LAYOUT_ITEMTIMETABLE);
  }

  /**
   * Builds the binding for a single inflated root view. It maps layoutId to an internal number,
   * requires a non-null tag on the view, and then requires that tag to equal the exact string for
   * that layout. On a match it returns a new binding built from component and view. On a mismatch
   * it throws IllegalArgumentException, and on an unknown layoutId it returns null. For example,
   * R.layout.activity_login maps to 16, and a root tagged "layout/activity_login_0" yields an
   * ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that belongs to another module, or that is not a layout at all, comes back as 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this mapper's own layouts go on to the tag checks. Every other layoutId skips straight
    // to the null return, without the view's tag ever being read.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case, so a view is checked against only the one
      // string that fits its layout.
      final Object tag = view.getTag();
      // A root view of a known layout that carries no tag fails here with a RuntimeException,
      // before any case runs. So a null tag is never compared against a layout string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 each end in a return or a throw. Only numbers 51 to 64 leave this switch and
      // reach the helper call after it.
      switch(localizedLayoutId) {
        // Each case has the same shape. It compares the tag with one literal, builds that layout's
        // binding if they match, and otherwise throws with the layout name and the tag it
        // received.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          // The literal is on the left of equals. So a tag that is not a String, such as an
          // Integer, just compares false and leads to the IllegalArgumentException, without any
          // cast failure.
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          // The message puts the received tag after "Received: " through string concatenation, so
          // the tag object's toString appears in the error.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENTREGISTER: {
          if ("layout/activity_agreement_register_0".equals(tag)) {
            return new ActivityAgreementRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENTSWTICH: {
          if ("layout/activity_agreement_swtich_0".equals(tag)) {
            return new ActivityAgreementSwtichBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_swtich is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERRESULT: {
          if ("layout/activity_answer_result_0".equals(tag)) {
            return new ActivityAnswerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_result is invalid. Received: " + tag);
        }
        // The layout's internal number here is 6. A root of activity_base that carries the tag of
        // another layout, for example "layout/activity_main_0", does not fall through to the main
        // case; it throws here.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYCLASSIFY: {
          if ("layout/activity_category_classify_0".equals(tag)) {
            return new ActivityCategoryClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTER: {
          if ("layout/activity_chapter_0".equals(tag)) {
            return new ActivityChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONEXCHANGE: {
          if ("layout/activity_coupon_exchange_0".equals(tag)) {
            return new ActivityCouponExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSECLASSIFY: {
          if ("layout/activity_course_classify_0".equals(tag)) {
            return new ActivityCourseClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_login gives 16 from the lookup. A tag
        // "layout/activity_login_0" returns ActivityLoginBindingImpl, and a tag
        // "layout/activity_login_1" throws IllegalArgumentException naming activity_login.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The number 17 is reached only through R.layout.activity_main, because the lookup table
        // holds exactly one resource ID for each internal number.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECOURSE: {
          if ("layout/activity_more_course_0".equals(tag)) {
            return new ActivityMoreCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPONS: {
          if ("layout/activity_my_coupons_0".equals(tag)) {
            return new ActivityMyCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENCOURSE: {
          if ("layout/activity_open_course_0".equals(tag)) {
            return new ActivityOpenCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCOURSE: {
          if ("layout/activity_shop_course_0".equals(tag)) {
            return new ActivityShopCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERLIST: {
          if ("layout/activity_teacher_list_0".equals(tag)) {
            return new ActivityTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTPAPER: {
          if ("layout/activity_text_paper_0".equals(tag)) {
            return new ActivityTextPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRONGCOLLECTION: {
          if ("layout/activity_wrong_collection_0".equals(tag)) {
            return new ActivityWrongCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_collection is invalid. Received: " + tag);
        }
        // The first fragment case, number 34. Its tag check works exactly like the activity cases
        // above.
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERLAST: {
          if ("layout/fragment_answer_last_0".equals(tag)) {
            return new FragmentAnswerLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_last is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERPAPERLIST: {
          if ("layout/fragment_chapter_paper_list_0".equals(tag)) {
            return new FragmentChapterPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEINTRO: {
          if ("layout/fragment_course_intro_0".equals(tag)) {
            return new FragmentCourseIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIST: {
          if ("layout/fragment_course_list_0".equals(tag)) {
            return new FragmentCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMBANK: {
          if ("layout/fragment_item_bank_0".equals(tag)) {
            return new FragmentItemBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if ("layout/fragment_time_table_0".equals(tag)) {
            return new FragmentTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
        }
        // The first item case, number 46. Items 46 to 50 are still dispatched here, and item 51
        // onward goes to the helper.
        case  LAYOUT_ITEMANSWERTOPIC: {
          if ("layout/item_answer_topic_0".equals(tag)) {
            return new ItemAnswerTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYCLASSIFYCHILD: {
          if ("layout/item_category_classify_child_0".equals(tag)) {
            return new ItemCategoryClassifyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_classify_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYCLASSIFYGROUP: {
          if ("layout/item_category_classify_group_0".equals(tag)) {
            return new ItemCategoryClassifyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_classify_group is invalid. Received: " + tag);
        }
        // The last case in this switch, number 50. Its throw is the final outcome for this range,
        // so no number from 1 to 50 reaches the helper.
        case  LAYOUT_ITEMCHILDCATEGORY: {
          if ("layout/item_child_category_0".equals(tag)) {
            return new ItemChildCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_category is invalid. Received: " + tag);
        }
      }
      // Layouts 51 and above are handled by the second lookup method.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Returned only when layoutId had no entry in INTERNAL_LAYOUT_ID_LOOKUP. The view, and its
    // tag, are not touched in that case.
    return null;
  }

  /**
   * Second half of the dispatch for internal numbers 51 to 64. It takes the tag that getDataBinder
   * already read and null-checked, so it neither reads the view's tag again nor rechecks it for
   * null. Its cases follow the same match, build or throw pattern.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch has cases only for 51 to 64. An internal number outside that range falls through
    // to the null return.
    switch(internalId) {
      // Number 51. Like every case here, a tag mismatch throws rather than returning null, so a
      // wrong tag is never mistaken for an unknown layout.
      case  LAYOUT_ITEMCLASSIFYCHILD: {
        if ("layout/item_classify_child_0".equals(tag)) {
          return new ItemClassifyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYGROUP: {
        if ("layout/item_classify_group_0".equals(tag)) {
          return new ItemClassifyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_group is invalid. Received: " + tag);
      }
      // Number 53. The equals check is exact and case-sensitive, so a tag like
      // "layout/item_coupon_dialog_0" does not match this case, even though it starts the same
      // way.
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONDIALOG: {
        if ("layout/item_coupon_dialog_0".equals(tag)) {
          return new ItemCouponDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFREECOURSE: {
        if ("layout/item_home_free_course_0".equals(tag)) {
          return new ItemHomeFreeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_free_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEOPENCOURSE: {
        if ("layout/item_home_open_course_0".equals(tag)) {
          return new ItemHomeOpenCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_open_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDCOURSE: {
        if ("layout/item_home_recommend_course_0".equals(tag)) {
          return new ItemHomeRecommendCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEACHER: {
        if ("layout/item_home_teacher_0".equals(tag)) {
          return new ItemHomeTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOURSE: {
        if ("layout/item_my_course_0".equals(tag)) {
          return new ItemMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENCOURSELIST: {
        if ("layout/item_open_course_list_0".equals(tag)) {
          return new ItemOpenCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYTYPE: {
        if ("layout/item_pay_type_0".equals(tag)) {
          return new ItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTPAPER: {
        if ("layout/item_text_paper_0".equals(tag)) {
          return new ItemTextPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_paper is invalid. Received: " + tag);
      }
      // Number 64, the last internal number. This case closes the range, so every value the lookup
      // table can produce has a case in one of the two switches.
      case  LAYOUT_ITEMTIMETABLE: {
        if ("layout/item_time_table_0".equals(tag)) {
          return new ItemTimeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_table is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number with no case here. getDataBinder passes only 51 to 64,
    // and each of those returns or throws above.
    return null;
  }

  /**
   * The overload for a layout whose content is given as several root views. It uses the same
   * lookup as the single-view method, and only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID-to-number mapping as the single-view overload. An unknown layoutId gives 0
    // and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. Tags on the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws a RuntimeException, just as in the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. So for a known layout with a tagged first view, control reaches
      // the null return below without building any binding.
      switch(localizedLayoutId) {
      }
    }
    // Null comes back for an empty input, an unknown layout, or any known layout that passed the
    // tag check.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout resource ID. This is the reverse of the tag
   * checks in getDataBinder. For example, "layout/item_order_0" gives R.layout.item_order.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, before the map is touched. 0 is also what an unknown tag
    // returns.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys here triggers that holder class's static
    // initializer, so the 64 entries are filled on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown key such as "layout/item_order_1"
    // returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable ID into its name through InnerBrLookup. For example, 16 gives
   * "data" and 23 gives "order". An ID with no entry, such as 99, returns null because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. After that, each call is a
    // read of the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers for the caller to consult alongside this one. A new list and new
   * mapper instances are created on every call, so callers may keep or change the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper that ships with the data binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another module's live UI package. Its layouts are not in this class's tables,
    // so lookups for them return 0 or null here.
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java runs its static initializer only when sKeys is
   * first used, and convertBrIdToString is the only use, so the table is built on the first call.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by numeric binding-variable ID, and filled with 24 names from 0 to 23. The capacity of
     * 25 leaves room for one more without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // ID 0 maps to "_all", and the variable names start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "handsupViewModel");
      sKeys.put(2, "showTechSupport");
      // "viewmodel" here and "viewModel" at 18 are separate entries with separate IDs, because the
      // names are compared exactly, case included.
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "chatFragment");
      sKeys.put(6, "checkUnique");
      sKeys.put(7, "loadingFragment");
      sKeys.put(8, "errorFragment");
      sKeys.put(9, "message");
      sKeys.put(10, "user");
      sKeys.put(11, "pptviewmodel");
      sKeys.put(12, "classify");
      sKeys.put(13, "textPaper");
      sKeys.put(14, "teacher");
      sKeys.put(15, "payType");
      sKeys.put(16, "data");
      sKeys.put(17, "coupon");
      // Case-sensitive twin of the entry for ID 3. Looking up 18 gives "viewModel", never
      // "viewmodel".
      sKeys.put(18, "viewModel");
      sKeys.put(19, "course");
      sKeys.put(20, "detail");
      sKeys.put(21, "category");
      sKeys.put(22, "isResult");
      // The last entry, 23. Any larger ID is absent and converts to null.
      sKeys.put(23, "order");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId. It is loaded only when that
   * method first reaches sKeys, so a null tag never triggers its initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by tag string with boxed resource IDs as values. It is created with an
     * initial capacity of 64, one slot for each layout tag put in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is the exact literal that getDataBinder compares against for the same layout.
      // Changing a tag string in one place and not the other would make getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_agreement_0", com.melnolix.melnolix_educate.R.layout.activity_agreement);
      sKeys.put("layout/activity_agreement_register_0", com.melnolix.melnolix_educate.R.layout.activity_agreement_register);
      sKeys.put("layout/activity_agreement_swtich_0", com.melnolix.melnolix_educate.R.layout.activity_agreement_swtich);
      sKeys.put("layout/activity_answer_0", com.melnolix.melnolix_educate.R.layout.activity_answer);
      sKeys.put("layout/activity_answer_result_0", com.melnolix.melnolix_educate.R.layout.activity_answer_result);
      sKeys.put("layout/activity_base_0", com.melnolix.melnolix_educate.R.layout.activity_base);
      sKeys.put("layout/activity_category_classify_0", com.melnolix.melnolix_educate.R.layout.activity_category_classify);
      sKeys.put("layout/activity_change_pwd_0", com.melnolix.melnolix_educate.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_chapter_0", com.melnolix.melnolix_educate.R.layout.activity_chapter);
      sKeys.put("layout/activity_contact_0", com.melnolix.melnolix_educate.R.layout.activity_contact);
      sKeys.put("layout/activity_coupon_exchange_0", com.melnolix.melnolix_educate.R.layout.activity_coupon_exchange);
      sKeys.put("layout/activity_course_classify_0", com.melnolix.melnolix_educate.R.layout.activity_course_classify);
      sKeys.put("layout/activity_course_detail_0", com.melnolix.melnolix_educate.R.layout.activity_course_detail);
      sKeys.put("layout/activity_feedback_0", com.melnolix.melnolix_educate.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_pwd_0", com.melnolix.melnolix_educate.R.layout.activity_find_pwd);
      sKeys.put("layout/activity_login_0", com.melnolix.melnolix_educate.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.melnolix.melnolix_educate.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.melnolix.melnolix_educate.R.layout.activity_message);
      sKeys.put("layout/activity_more_course_0", com.melnolix.melnolix_educate.R.layout.activity_more_course);
      sKeys.put("layout/activity_my_coupons_0", com.melnolix.melnolix_educate.R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_course_0", com.melnolix.melnolix_educate.R.layout.activity_my_course);
      sKeys.put("layout/activity_my_orders_0", com.melnolix.melnolix_educate.R.layout.activity_my_orders);
      sKeys.put("layout/activity_open_course_0", com.melnolix.melnolix_educate.R.layout.activity_open_course);
      sKeys.put("layout/activity_payment_0", com.melnolix.melnolix_educate.R.layout.activity_payment);
      sKeys.put("layout/activity_person_info_0", com.melnolix.melnolix_educate.R.layout.activity_person_info);
      sKeys.put("layout/activity_register_0", com.melnolix.melnolix_educate.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.melnolix.melnolix_educate.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.melnolix.melnolix_educate.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_course_0", com.melnolix.melnolix_educate.R.layout.activity_shop_course);
      sKeys.put("layout/activity_teacher_list_0", com.melnolix.melnolix_educate.R.layout.activity_teacher_list);
      sKeys.put("layout/activity_text_paper_0", com.melnolix.melnolix_educate.R.layout.activity_text_paper);
      sKeys.put("layout/activity_transfer_0", com.melnolix.melnolix_educate.R.layout.activity_transfer);
      sKeys.put("layout/activity_wrong_collection_0", com.melnolix.melnolix_educate.R.layout.activity_wrong_collection);
      sKeys.put("layout/fragment_answer_0", com.melnolix.melnolix_educate.R.layout.fragment_answer);
      sKeys.put("layout/fragment_answer_last_0", com.melnolix.melnolix_educate.R.layout.fragment_answer_last);
      sKeys.put("layout/fragment_base_0", com.melnolix.melnolix_educate.R.layout.fragment_base);
      sKeys.put("layout/fragment_chapter_paper_list_0", com.melnolix.melnolix_educate.R.layout.fragment_chapter_paper_list);
      sKeys.put("layout/fragment_coupon_0", com.melnolix.melnolix_educate.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_course_intro_0", com.melnolix.melnolix_educate.R.layout.fragment_course_intro);
      sKeys.put("layout/fragment_course_list_0", com.melnolix.melnolix_educate.R.layout.fragment_course_list);
      sKeys.put("layout/fragment_home_0", com.melnolix.melnolix_educate.R.layout.fragment_home);
      sKeys.put("layout/fragment_item_bank_0", com.melnolix.melnolix_educate.R.layout.fragment_item_bank);
      sKeys.put("layout/fragment_mine_0", com.melnolix.melnolix_educate.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", com.melnolix.melnolix_educate.R.layout.fragment_order);
      sKeys.put("layout/fragment_time_table_0", com.melnolix.melnolix_educate.R.layout.fragment_time_table);
      sKeys.put("layout/item_answer_topic_0", com.melnolix.melnolix_educate.R.layout.item_answer_topic);
      sKeys.put("layout/item_banner_0", com.melnolix.melnolix_educate.R.layout.item_banner);
      sKeys.put("layout/item_category_classify_child_0", com.melnolix.melnolix_educate.R.layout.item_category_classify_child);
      sKeys.put("layout/item_category_classify_group_0", com.melnolix.melnolix_educate.R.layout.item_category_classify_group);
      sKeys.put("layout/item_child_category_0", com.melnolix.melnolix_educate.R.layout.item_child_category);
      // The first key whose layout is bound in internalGetViewDataBinding1. This map does not care
      // which switch handles a layout; it only holds tag strings and resource IDs.
      sKeys.put("layout/item_classify_child_0", com.melnolix.melnolix_educate.R.layout.item_classify_child);
      sKeys.put("layout/item_classify_group_0", com.melnolix.melnolix_educate.R.layout.item_classify_group);
      sKeys.put("layout/item_coupon_0", com.melnolix.melnolix_educate.R.layout.item_coupon);
      sKeys.put("layout/item_coupon_dialog_0", com.melnolix.melnolix_educate.R.layout.item_coupon_dialog);
      sKeys.put("layout/item_home_free_course_0", com.melnolix.melnolix_educate.R.layout.item_home_free_course);
      sKeys.put("layout/item_home_open_course_0", com.melnolix.melnolix_educate.R.layout.item_home_open_course);
      sKeys.put("layout/item_home_recommend_course_0", com.melnolix.melnolix_educate.R.layout.item_home_recommend_course);
      sKeys.put("layout/item_home_teacher_0", com.melnolix.melnolix_educate.R.layout.item_home_teacher);
      sKeys.put("layout/item_my_course_0", com.melnolix.melnolix_educate.R.layout.item_my_course);
      sKeys.put("layout/item_open_course_list_0", com.melnolix.melnolix_educate.R.layout.item_open_course_list);
      sKeys.put("layout/item_order_0", com.melnolix.melnolix_educate.R.layout.item_order);
      sKeys.put("layout/item_pay_type_0", com.melnolix.melnolix_educate.R.layout.item_pay_type);
      sKeys.put("layout/item_text_paper_0", com.melnolix.melnolix_educate.R.layout.item_text_paper);
      // The 64th key, matching the 64 entries in INTERNAL_LAYOUT_ID_LOOKUP. Each layout bound by
      // getDataBinder has exactly one tag here.
      sKeys.put("layout/item_time_table_0", com.melnolix.melnolix_educate.R.layout.item_time_table);
    }
  }
}
