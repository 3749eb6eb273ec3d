/*
 * Maps Android layout resource ids to the binding classes for those layouts, so the data binding
 * runtime can build a binding from an inflated view. A static SparseIntArray turns each R.layout
 * id into a small local number, and getDataBinder switches on that number, checks the root view's
 * tag string and constructs the matching binding, throwing when the tag is missing or does not
 * match. The reverse direction, from tag string back to layout id, goes through a HashMap in a
 * nested holder class, and a second nested class maps binding-variable ids to their names.
 * collectDependencies returns two further mappers from the imported libraries. All tables are
 * filled once in static initializers and only read afterwards.
 */
package com.hzy.projectmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.databinding.ActivityAddressAddBindingImpl;
import com.hzy.projectmanager.databinding.ActivityAddressManageBindingImpl;
import com.hzy.projectmanager.databinding.ActivityAppSettingBindingImpl;
import com.hzy.projectmanager.databinding.ActivityAttendanceBindingImpl;
import com.hzy.projectmanager.databinding.ActivityAuthEnterpriseBindingImpl;
import com.hzy.projectmanager.databinding.ActivityAuthPersonalBindingImpl;
import com.hzy.projectmanager.databinding.ActivityAuthingBindingImpl;
import com.hzy.projectmanager.databinding.ActivityBaseUrlSettingBindingImpl;
import com.hzy.projectmanager.databinding.ActivityBizAccountAddBindingImpl;
import com.hzy.projectmanager.databinding.ActivityCardAddBindingImpl;
import com.hzy.projectmanager.databinding.ActivityCardManageBindingImpl;
import com.hzy.projectmanager.databinding.ActivityCompanySelectorDialogBindingImpl;
import com.hzy.projectmanager.databinding.ActivityContactInfoBindingImpl;
import com.hzy.projectmanager.databinding.ActivityControlModelExtrasBindingImpl;
import com.hzy.projectmanager.databinding.ActivityLegalFileBindingImpl;
import com.hzy.projectmanager.databinding.ActivityMachanicListBindingImpl;
import com.hzy.projectmanager.databinding.ActivityMaterialListBindingImpl;
import com.hzy.projectmanager.databinding.ActivityMemberBindingImpl;
import com.hzy.projectmanager.databinding.ActivityPayForgotPasswordBindingImpl;
import com.hzy.projectmanager.databinding.ActivityPayPasswordBindingImpl;
import com.hzy.projectmanager.databinding.ActivityReportLogBindingImpl;
import com.hzy.projectmanager.databinding.ActivityResetPayPasswordBindingImpl;
import com.hzy.projectmanager.databinding.ActivitySameLoginBindingImpl;
import com.hzy.projectmanager.databinding.ActivityForgotPasswordBindingImpl;
import com.hzy.projectmanager.databinding.ActivityRegisterPasswordBindingImpl;
import com.hzy.projectmanager.databinding.ActivitySameRegisterBindingImpl;
import com.hzy.projectmanager.databinding.ActivitySameResetPasswordBindingImpl;
import com.hzy.projectmanager.databinding.ContactActivityPersonBookBindingImpl;
import com.hzy.projectmanager.databinding.FragmentContactBookBindingImpl;
import com.hzy.projectmanager.databinding.FragmentUserCenterBindingImpl;
import com.hzy.projectmanager.databinding.IncludeReportFiveAttributeBindingImpl;
import com.hzy.projectmanager.databinding.IncludeReportWeatherBindingImpl;
import com.hzy.projectmanager.databinding.LoginActivityDemoBindingImpl;
import com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBindingImpl;
import com.hzy.projectmanager.databinding.SearchInstaShotBindingImpl;
import com.hzy.projectmanager.databinding.ActivityAuthStateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four registries must stay in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch
 * in getDataBinder and InnerLayoutIdLookup. A layout missing from any of them is not bound: either
 * getDataBinder returns null for its id, or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as an unknown layout. Each number must also be
   * distinct, or two layouts would land in one switch case.
   */
  private static final int LAYOUT_ACTIVITYADDRESSADD = 1;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 2;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 4;

  private static final int LAYOUT_ACTIVITYAUTHENTERPRISE = 5;

  /**
   * The numbers need not follow declaration order: this one is 7 while
   * LAYOUT_ACTIVITYAUTHPERSONAL, declared just after, is 6. Only uniqueness matters to the switch.
   */
  private static final int LAYOUT_ACTIVITYAUTHING = 7;

  private static final int LAYOUT_ACTIVITYAUTHPERSONAL = 6;

  private static final int LAYOUT_ACTIVITYBASEURLSETTING = 8;

  private static final int LAYOUT_ACTIVITYBIZACCOUNTADD = 9;

  private static final int LAYOUT_ACTIVITYCARDADD = 10;

  private static final int LAYOUT_ACTIVITYCARDMANAGE = 11;

  private static final int LAYOUT_ACTIVITYCONTACTINFO = 12;

  private static final int LAYOUT_ACTIVITYCONTROLMODELEXTRAS = 13;

  private static final int LAYOUT_ACTIVITYLEGALFILE = 14;

  private static final int LAYOUT_ACTIVITYMACHANICLIST = 15;

  private static final int LAYOUT_ACTIVITYMATERIALLIST = 16;

  private static final int LAYOUT_ACTIVITYMEMBER = 17;

  private static final int LAYOUT_ACTIVITYPAYFORGOTPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYREPORTLOG = 20;

  private static final int LAYOUT_ACTIVITYRESETPAYPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYSAMELOGIN = 22;

  /**
   * The sequence jumps from 22 to 32 here. The values 23 to 31 belong to constants declared
   * further down, so every value from 1 to 36 is used exactly once.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYREGISTERPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYSAMEREGISTER = 34;

  private static final int LAYOUT_ACTIVITYSAMERESETPASSWORD = 35;

  private static final int LAYOUT_CONTACTACTIVITYPERSONBOOK = 23;

  private static final int LAYOUT_FRAGMENTCONTACTBOOK = 24;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 25;

  private static final int LAYOUT_INCLUDEREPORTFIVEATTRIBUTE = 26;

  private static final int LAYOUT_INCLUDEREPORTWEATHER = 27;

  private static final int LAYOUT_LOGINACTIVITYDEMO = 28;

  private static final int LAYOUT_QUALITYACTIVITYADDONECHECK = 29;

  private static final int LAYOUT_SEARCHINSTASHOT = 30;

  private static final int LAYOUT_ACTIVITYAUTHSTATE = 31;

  /**
   * This is the highest local number, 36, so a new layout needs some other unused positive value,
   * such as 37.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYSELECTORDIALOG = 36;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 30 is only a sizing hint, and the array grows to hold all 36 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs a resource id with its constant, so getDataBinder can only reach a switch
    // case whose number appears here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_enterprise, LAYOUT_ACTIVITYAUTHENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_personal, LAYOUT_ACTIVITYAUTHPERSONAL);
    // Entries need not follow the constant order: activity_auth_state, number 31, sits between the
    // entries for 6 and 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_state, LAYOUT_ACTIVITYAUTHSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authing, LAYOUT_ACTIVITYAUTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_url_setting, LAYOUT_ACTIVITYBASEURLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biz_account_add, LAYOUT_ACTIVITYBIZACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_add, LAYOUT_ACTIVITYCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_manage, LAYOUT_ACTIVITYCARDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control_model_extras, LAYOUT_ACTIVITYCONTROLMODELEXTRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal_file, LAYOUT_ACTIVITYLEGALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machanic_list, LAYOUT_ACTIVITYMACHANICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_list, LAYOUT_ACTIVITYMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_forgot_password, LAYOUT_ACTIVITYPAYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password, LAYOUT_ACTIVITYPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_log, LAYOUT_ACTIVITYREPORTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pay_password, LAYOUT_ACTIVITYRESETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_login, LAYOUT_ACTIVITYSAMELOGIN);
    // The password and registration layouts with numbers 32 to 35 appear here, before the 23 to 30
    // entries. Lookup is by key, so where an entry sits in this block has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_password, LAYOUT_ACTIVITYREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_register, LAYOUT_ACTIVITYSAMEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_reset_password, LAYOUT_ACTIVITYSAMERESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_activity_person_book, LAYOUT_CONTACTACTIVITYPERSONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_book, LAYOUT_FRAGMENTCONTACTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_report_five_attribute, LAYOUT_INCLUDEREPORTFIVEATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_report_weather, LAYOUT_INCLUDEREPORTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_demo, LAYOUT_LOGINACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quality_activity_add_one_check, LAYOUT_QUALITYACTIVITYADDONECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_insta_shot, LAYOUT_SEARCHINSTASHOT);
    // This is the only entry for number 36. Without it, getDataBinder would return null for
    // activity_company_selector_dialog even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_selector_dialog, LAYOUT_ACTIVITYCOMPANYSELECTORDIALOG);
  }

  /**
   * Builds the binding for a layout with a single root view. layoutId is an R.layout resource id,
   * and the view's tag must equal "layout/<layout name>_0" for that layout. Example:
   * R.layout.activity_auth_state looks up to 31, the switch picks LAYOUT_ACTIVITYAUTHSTATE, and a
   * view tagged "layout/activity_auth_state_0" yields a new ActivityAuthStateBindingImpl built
   * with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not handled by this mapper go straight to the final return null without touching the
    // view. The view is therefore dereferenced only for registered layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag counts as a hard error, not a miss. The caller
      // gets a RuntimeException rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a String fails the
      // comparison and reaches that case's throw instead of causing a cast error.
      switch(localizedLayoutId) {
        // Every case has this same shape: one exact tag match returns a new binding, and anything
        // else throws.
        case  LAYOUT_ACTIVITYADDRESSADD: {
          if ("layout/activity_address_add_0".equals(tag)) {
            return new ActivityAddressAddBindingImpl(component, view);
          }
          // A tag from another layout arriving here, for example "layout/activity_card_add_0", is
          // rejected with the received tag in the message, so the wrong binding class is never
          // built.
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGE: {
          if ("layout/activity_address_manage_0".equals(tag)) {
            return new ActivityAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new ActivityAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCE: {
          if ("layout/activity_attendance_0".equals(tag)) {
            return new ActivityAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTERPRISE: {
          if ("layout/activity_auth_enterprise_0".equals(tag)) {
            return new ActivityAuthEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_enterprise is invalid. Received: " + tag);
        }
        // Case order in the switch does not matter: this case for 31 sits among the low numbers,
        // just as its table entry does.
        case  LAYOUT_ACTIVITYAUTHSTATE: {
          if ("layout/activity_auth_state_0".equals(tag)) {
            return new ActivityAuthStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHPERSONAL: {
          if ("layout/activity_auth_personal_0".equals(tag)) {
            return new ActivityAuthPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHING: {
          if ("layout/activity_authing_0".equals(tag)) {
            return new ActivityAuthingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEURLSETTING: {
          if ("layout/activity_base_url_setting_0".equals(tag)) {
            return new ActivityBaseUrlSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_url_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIZACCOUNTADD: {
          if ("layout/activity_biz_account_add_0".equals(tag)) {
            return new ActivityBizAccountAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biz_account_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDADD: {
          if ("layout/activity_card_add_0".equals(tag)) {
            return new ActivityCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDMANAGE: {
          if ("layout/activity_card_manage_0".equals(tag)) {
            return new ActivityCardManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTINFO: {
          if ("layout/activity_contact_info_0".equals(tag)) {
            return new ActivityContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTROLMODELEXTRAS: {
          if ("layout/activity_control_model_extras_0".equals(tag)) {
            return new ActivityControlModelExtrasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_control_model_extras is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGALFILE: {
          if ("layout/activity_legal_file_0".equals(tag)) {
            return new ActivityLegalFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMACHANICLIST: {
          if ("layout/activity_machanic_list_0".equals(tag)) {
            return new ActivityMachanicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_machanic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALLIST: {
          if ("layout/activity_material_list_0".equals(tag)) {
            return new ActivityMaterialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYFORGOTPASSWORD: {
          if ("layout/activity_pay_forgot_password_0".equals(tag)) {
            return new ActivityPayForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPASSWORD: {
          if ("layout/activity_pay_password_0".equals(tag)) {
            return new ActivityPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLOG: {
          if ("layout/activity_report_log_0".equals(tag)) {
            return new ActivityReportLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPAYPASSWORD: {
          if ("layout/activity_reset_pay_password_0".equals(tag)) {
            return new ActivityResetPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMELOGIN: {
          if ("layout/activity_same_login_0".equals(tag)) {
            return new ActivitySameLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_login is invalid. Received: " + tag);
        }
        // The cases for 32 to 35 follow the same pattern. Their tag strings must match the keys
        // for the same layouts in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPASSWORD: {
          if ("layout/activity_register_password_0".equals(tag)) {
            return new ActivityRegisterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMEREGISTER: {
          if ("layout/activity_same_register_0".equals(tag)) {
            return new ActivitySameRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMERESETPASSWORD: {
          if ("layout/activity_same_reset_password_0".equals(tag)) {
            return new ActivitySameResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTACTIVITYPERSONBOOK: {
          if ("layout/contact_activity_person_book_0".equals(tag)) {
            return new ContactActivityPersonBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_activity_person_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTBOOK: {
          if ("layout/fragment_contact_book_0".equals(tag)) {
            return new FragmentContactBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREPORTFIVEATTRIBUTE: {
          if ("layout/include_report_five_attribute_0".equals(tag)) {
            return new IncludeReportFiveAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_report_five_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREPORTWEATHER: {
          if ("layout/include_report_weather_0".equals(tag)) {
            return new IncludeReportWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_report_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYDEMO: {
          if ("layout/login_activity_demo_0".equals(tag)) {
            return new LoginActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_QUALITYACTIVITYADDONECHECK: {
          if ("layout/quality_activity_add_one_check_0".equals(tag)) {
            return new QualityActivityAddOneCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quality_activity_add_one_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHINSTASHOT: {
          if ("layout/search_insta_shot_0".equals(tag)) {
            return new SearchInstaShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_insta_shot is invalid. Received: " + tag);
        }
        // This is the only case for 36. Its tag string matches the last key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYCOMPANYSELECTORDIALOG: {
          if ("layout/activity_company_selector_dialog_0".equals(tag)) {
            return new ActivityCompanySelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_selector_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 36
    // registered numbers has a case that either returns a binding or throws.
    return null;
  }

  /**
   * This overload is for layouts inflated with several root views. A null or empty array returns
   * null at once. Otherwise only the first view's tag is checked, and because the switch has no
   * cases, every call that passes the tag check returns null. A registered layout whose first view
   * lacks a tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as the single-view overload. Unregistered ids skip the tag check and return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout. A null or unknown tag yields 0, and a known tag
   * yields the R.layout id stored for it; for example, "layout/activity_member_0" returns
   * R.layout.activity_member.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, and Java initialises it on first access. Its
    // HashMap is therefore built the first time this line runs, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 4 are known, and any
   * other id returns null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding fresh instances of the two dependent mappers, the
   * androidx base-adapters mapper first. The capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names indexed by numeric id, 0 to 4. Like the other holder class, it is
   * initialised only on first use, here by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 equals the five entries put below, so the array does not need to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", and the names for ids 1 to 4 follow in ascending order. Reusing an id
      // would overwrite its earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "aty");
      sKeys.put(2, "fmt");
      sKeys.put(3, "view");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId. Each key has the same "layout/<name>_0" form
   * that getDataBinder compares against, so a key and its case string must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 36 entries exceed the initial capacity of 30, so the map resizes while this static block
     * runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every key is distinct, so no put replaces an earlier one. A repeated key would keep only
      // the last layout id stored under it.
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_manage_0", R.layout.activity_address_manage);
      sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
      sKeys.put("layout/activity_attendance_0", R.layout.activity_attendance);
      sKeys.put("layout/activity_auth_enterprise_0", R.layout.activity_auth_enterprise);
      sKeys.put("layout/activity_auth_personal_0", R.layout.activity_auth_personal);
      sKeys.put("layout/activity_auth_state_0", R.layout.activity_auth_state);
      sKeys.put("layout/activity_authing_0", R.layout.activity_authing);
      sKeys.put("layout/activity_base_url_setting_0", R.layout.activity_base_url_setting);
      sKeys.put("layout/activity_biz_account_add_0", R.layout.activity_biz_account_add);
      sKeys.put("layout/activity_card_add_0", R.layout.activity_card_add);
      sKeys.put("layout/activity_card_manage_0", R.layout.activity_card_manage);
      sKeys.put("layout/activity_contact_info_0", R.layout.activity_contact_info);
      sKeys.put("layout/activity_control_model_extras_0", R.layout.activity_control_model_extras);
      sKeys.put("layout/activity_legal_file_0", R.layout.activity_legal_file);
      sKeys.put("layout/activity_machanic_list_0", R.layout.activity_machanic_list);
      sKeys.put("layout/activity_material_list_0", R.layout.activity_material_list);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_pay_forgot_password_0", R.layout.activity_pay_forgot_password);
      sKeys.put("layout/activity_pay_password_0", R.layout.activity_pay_password);
      sKeys.put("layout/activity_report_log_0", R.layout.activity_report_log);
      sKeys.put("layout/activity_reset_pay_password_0", R.layout.activity_reset_pay_password);
      sKeys.put("layout/activity_same_login_0", R.layout.activity_same_login);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_register_password_0", R.layout.activity_register_password);
      sKeys.put("layout/activity_same_register_0", R.layout.activity_same_register);
      sKeys.put("layout/activity_same_reset_password_0", R.layout.activity_same_reset_password);
      sKeys.put("layout/contact_activity_person_book_0", R.layout.contact_activity_person_book);
      sKeys.put("layout/fragment_contact_book_0", R.layout.fragment_contact_book);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/include_report_five_attribute_0", R.layout.include_report_five_attribute);
      sKeys.put("layout/include_report_weather_0", R.layout.include_report_weather);
      sKeys.put("layout/login_activity_demo_0", R.layout.login_activity_demo);
      sKeys.put("layout/quality_activity_add_one_check_0", R.layout.quality_activity_add_one_check);
      sKeys.put("layout/search_insta_shot_0", R.layout.search_insta_shot);
      // Last entry, paired with the switch case for LAYOUT_ACTIVITYCOMPANYSELECTORDIALOG. It is
      // listed last here, as it is in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_company_selector_dialog_0", R.layout.activity_company_selector_dialog);
    }
  }
}
