/*
 * Maps Android layout resource ids to their binding classes for the data binding library, and maps
 * root tags back to layout ids. A layout id is first turned into a dense local number from 1 to
 * 175 by INTERNAL_LAYOUT_ID_LOOKUP. That number picks one of four switch methods in blocks of 50,
 * and the chosen case checks the root view's tag against the expected "layout/<name>_0" string
 * before it constructs the binding. The View[] overload repeats this for the 22 layouts whose
 * bindings take a view array. Two nested classes hold the tag-to-layout and variable-id-to-name
 * tables, and collectDependencies hands over three further mappers.
 */
package com.ixdavo.same;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.databinding.ActivityAddDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityAddDeviceListBindingImpl;
import com.ixdavo.same.databinding.ActivityAddFloorBindingImpl;
import com.ixdavo.same.databinding.ActivityAddGatewayBindingImpl;
import com.ixdavo.same.databinding.ActivityAddGatewayGuideBindingImpl;
import com.ixdavo.same.databinding.ActivityAddZoneBindingImpl;
import com.ixdavo.same.databinding.ActivityAirSwitchListBindingImpl;
import com.ixdavo.same.databinding.ActivityAirSwitchTimeBindingImpl;
import com.ixdavo.same.databinding.ActivityAlarmBindingImpl;
import com.ixdavo.same.databinding.ActivityAutoAddDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityAutoScanDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityCalibrationBindingImpl;
import com.ixdavo.same.databinding.ActivityConditionTypeBindingImpl;
import com.ixdavo.same.databinding.ActivityConfigCode485BindingImpl;
import com.ixdavo.same.databinding.ActivityCurtainMeasureBindingImpl;
import com.ixdavo.same.databinding.ActivityDevice485ConfigBindingImpl;
import com.ixdavo.same.databinding.ActivityDeviceAddHelperBindingImpl;
import com.ixdavo.same.databinding.ActivityDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityDeviceCategoryBindingImpl;
import com.ixdavo.same.databinding.ActivityElectricQuantityBindingImpl;
import com.ixdavo.same.databinding.ActivityGatewaySettingBindingImpl;
import com.ixdavo.same.databinding.ActivityGwSettingDetailBindingImpl;
import com.ixdavo.same.databinding.ActivityHelperAndSettingBindingImpl;
import com.ixdavo.same.databinding.ActivityIrBindingImpl;
import com.ixdavo.same.databinding.ActivityIrBrandBindingImpl;
import com.ixdavo.same.databinding.ActivityIrKeyBindingImpl;
import com.ixdavo.same.databinding.ActivityIrMatchBindingImpl;
import com.ixdavo.same.databinding.ActivityIrMoreKeyBindingImpl;
import com.ixdavo.same.databinding.ActivityIrSaveBindingImpl;
import com.ixdavo.same.databinding.ActivityIrStudyBindingImpl;
import com.ixdavo.same.databinding.ActivityIrStudyKeyBindingImpl;
import com.ixdavo.same.databinding.ActivityIrTypeBindingImpl;
import com.ixdavo.same.databinding.ActivityLightModeBindingImpl;
import com.ixdavo.same.databinding.ActivityLinkageDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivityLinkageEnvironmentBindingImpl;
import com.ixdavo.same.databinding.ActivityLockTimeLimitBindingImpl;
import com.ixdavo.same.databinding.ActivityLockUserInfoBindingImpl;
import com.ixdavo.same.databinding.ActivityLockUserManagerBindingImpl;
import com.ixdavo.same.databinding.ActivityLoginAdjustBindingImpl;
import com.ixdavo.same.databinding.ActivityLoginBindingImpl;
import com.ixdavo.same.databinding.ActivityMessageBindingImpl;
import com.ixdavo.same.databinding.ActivityMessageSettingBindingImpl;
import com.ixdavo.same.databinding.ActivityNotDisturbListBindingImpl;
import com.ixdavo.same.databinding.ActivityNotDisturbTimeBindingImpl;
import com.ixdavo.same.databinding.ActivityOccupancyRecordBindingImpl;
import com.ixdavo.same.databinding.ActivityPanelSetBindingImpl;
import com.ixdavo.same.databinding.ActivityPasswordBindingImpl;
import com.ixdavo.same.databinding.ActivityPlugTimeBindingImpl;
import com.ixdavo.same.databinding.ActivityPrivacyAgreementBindingImpl;
import com.ixdavo.same.databinding.ActivityRgbModeBindingImpl;
import com.ixdavo.same.databinding.ActivityRtuListBindingImpl;
import com.ixdavo.same.databinding.ActivityRtuParamSetBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveAirSwitchTimeBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveCompleteBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveLinkageBindingImpl;
import com.ixdavo.same.databinding.ActivitySavePlugTimeBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveSceneBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveSecuritySceneBindingImpl;
import com.ixdavo.same.databinding.ActivitySaveWifiDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivitySecuritySettingBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectBindDeviceBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectBindSceneBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectChannelBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectGwBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectIconBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectRtuBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectSceneBindingImpl;
import com.ixdavo.same.databinding.ActivitySelectSceneImageBindingImpl;
import com.ixdavo.same.databinding.ActivitySetActionBindingImpl;
import com.ixdavo.same.databinding.ActivitySetEnvironmentBindingImpl;
import com.ixdavo.same.databinding.ActivitySetGatewayWifiBindingImpl;
import com.ixdavo.same.databinding.ActivitySetTriggerBindingImpl;
import com.ixdavo.same.databinding.ActivityTaskTypeBindingImpl;
import com.ixdavo.same.databinding.ActivityTimeConditionBindingImpl;
import com.ixdavo.same.databinding.ActivityUnlockRecordBindingImpl;
import com.ixdavo.same.databinding.ActivityValveInfoBindingImpl;
import com.ixdavo.same.databinding.ActivityYsAddBindingImpl;
import com.ixdavo.same.databinding.ActivityYsAddGuideBindingImpl;
import com.ixdavo.same.databinding.ActivityYsHistoryBindingImpl;
import com.ixdavo.same.databinding.ActivityYsSearchBindingImpl;
import com.ixdavo.same.databinding.ActivityYsWifiConfigBindingImpl;
import com.ixdavo.same.databinding.ActivityYsWifiHelpBindingImpl;
import com.ixdavo.same.databinding.ActivityZoneManagerBindingImpl;
import com.ixdavo.same.databinding.DialogRemoteSearchBindingImpl;
import com.ixdavo.same.databinding.DialogRepeatBindingImpl;
import com.ixdavo.same.databinding.FragmentMessageBindingImpl;
import com.ixdavo.same.databinding.FragmentSceneOrLinkageBindingImpl;
import com.ixdavo.same.databinding.IncludeAirSwitchControlFooterBindingImpl;
import com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBindingImpl;
import com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBindingImpl;
import com.ixdavo.same.databinding.IncludeSceneAddFooterBindingImpl;
import com.ixdavo.same.databinding.IncludeSceneAddGroupHeaderBindingImpl;
import com.ixdavo.same.databinding.IncludeSceneAddHeaderBindingImpl;
import com.ixdavo.same.databinding.LayoutActionAirBindingImpl;
import com.ixdavo.same.databinding.LayoutActionClotheshorseBindingImpl;
import com.ixdavo.same.databinding.LayoutActionCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutActionFreshBindingImpl;
import com.ixdavo.same.databinding.LayoutActionHeatBindingImpl;
import com.ixdavo.same.databinding.LayoutActionIrBindingImpl;
import com.ixdavo.same.databinding.LayoutActionLightBindingImpl;
import com.ixdavo.same.databinding.LayoutActionMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutActionWuhengBindingImpl;
import com.ixdavo.same.databinding.LayoutAirCodeConfigBindingImpl;
import com.ixdavo.same.databinding.LayoutChannelInputBindingImpl;
import com.ixdavo.same.databinding.LayoutChannelItemBindingImpl;
import com.ixdavo.same.databinding.LayoutChannelParamBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyAirBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyAirBoxBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyAirSwitchBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyClotheshorseBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyFreshBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyGasManipulatorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyHeatBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrAirBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrAirNoStateBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrBoxBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrDvdBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrLightSensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrStudyDeviceBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyIrTvBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyLightBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyLockBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyOccupancySensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyOneKeyBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyPlugBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodySecurityBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyWuHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevBodyYsCameraBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlAirBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlAirSwitchBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlClotheshorseBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlIrLightSensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlLightBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlOccupancySensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlPlugBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlWuHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevControlYsCameraBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuAirBoxBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuIrBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuLockBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuMusicBindingImpl;
import com.ixdavo.same.databinding.LayoutDevMenuYsCameraBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingCurtainBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingIrBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingLightBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingLockBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingOccupancySensorBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingPanelBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingPlugBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingRtuBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingSecurityBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingSoundLightBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingWuHengBindingImpl;
import com.ixdavo.same.databinding.LayoutDevSettingYsCameraBindingImpl;
import com.ixdavo.same.databinding.LayoutDeviceSortBindingImpl;
import com.ixdavo.same.databinding.LayoutFormItemBindingImpl;
import com.ixdavo.same.databinding.LayoutIrAirScreenBindingImpl;
import com.ixdavo.same.databinding.LayoutParamDeviceBindingImpl;
import com.ixdavo.same.databinding.LayoutParamDeviceEditBindingImpl;
import com.ixdavo.same.databinding.LayoutParamGatewayBindingImpl;
import com.ixdavo.same.databinding.LayoutParamLinkageBindingImpl;
import com.ixdavo.same.databinding.LayoutParamRealDeviceBindingImpl;
import com.ixdavo.same.databinding.LayoutParamSceneBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerAirQualityBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerLockBindingImpl;
import com.ixdavo.same.databinding.LayoutTriggerSecurityBindingImpl;
import com.ixdavo.same.databinding.LayoutTypeValueBindingImpl;
import com.ixdavo.same.databinding.LayoutValveValueBindingImpl;
import com.ixdavo.same.databinding.LayoutYsCloudOperateDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and filled once by a static initializer, so all
 * instances share them and the methods only read them afterwards. Adding a layout touches four
 * places that must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * switch method for its block, and a key in InnerLayoutIdLookup. The View[] overload also needs a
 * case when the binding takes a view array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as not found, so a layout numbered 0 could never be resolved. Number 1
   * falls in block (1 - 1) / 50 = 0 and is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICE = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICELIST = 2;

  private static final int LAYOUT_ACTIVITYADDFLOOR = 3;

  private static final int LAYOUT_ACTIVITYADDGATEWAY = 4;

  private static final int LAYOUT_ACTIVITYADDGATEWAYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYADDZONE = 6;

  private static final int LAYOUT_ACTIVITYAIRSWITCHLIST = 7;

  private static final int LAYOUT_ACTIVITYAIRSWITCHTIME = 8;

  private static final int LAYOUT_ACTIVITYALARM = 9;

  private static final int LAYOUT_ACTIVITYAUTOADDDEVICE = 10;

  private static final int LAYOUT_ACTIVITYAUTOSCANDEVICE = 11;

  private static final int LAYOUT_ACTIVITYCALIBRATION = 12;

  private static final int LAYOUT_ACTIVITYCONDITIONTYPE = 13;

  private static final int LAYOUT_ACTIVITYCONFIGCODE485 = 14;

  private static final int LAYOUT_ACTIVITYCURTAINMEASURE = 15;

  /**
   * activity_device gets 16 and activity_device_485_config gets 17 because a name sorts before any
   * longer name it prefixes. Throughout the table, numbers follow this resource-name order.
   */
  private static final int LAYOUT_ACTIVITYDEVICE = 16;

  private static final int LAYOUT_ACTIVITYDEVICE485CONFIG = 17;

  private static final int LAYOUT_ACTIVITYDEVICEADDHELPER = 18;

  private static final int LAYOUT_ACTIVITYDEVICECATEGORY = 19;

  private static final int LAYOUT_ACTIVITYELECTRICQUANTITY = 20;

  private static final int LAYOUT_ACTIVITYGATEWAYSETTING = 21;

  private static final int LAYOUT_ACTIVITYGWSETTINGDETAIL = 22;

  private static final int LAYOUT_ACTIVITYHELPERANDSETTING = 23;

  private static final int LAYOUT_ACTIVITYIR = 24;

  private static final int LAYOUT_ACTIVITYIRBRAND = 25;

  private static final int LAYOUT_ACTIVITYIRKEY = 26;

  private static final int LAYOUT_ACTIVITYIRMATCH = 27;

  private static final int LAYOUT_ACTIVITYIRMOREKEY = 28;

  private static final int LAYOUT_ACTIVITYIRSAVE = 29;

  private static final int LAYOUT_ACTIVITYIRSTUDY = 30;

  private static final int LAYOUT_ACTIVITYIRSTUDYKEY = 31;

  private static final int LAYOUT_ACTIVITYIRTYPE = 32;

  private static final int LAYOUT_ACTIVITYLIGHTMODE = 33;

  private static final int LAYOUT_ACTIVITYLINKAGEDEVICE = 34;

  private static final int LAYOUT_ACTIVITYLINKAGEENVIRONMENT = 35;

  private static final int LAYOUT_ACTIVITYLOCKTIMELIMIT = 36;

  private static final int LAYOUT_ACTIVITYLOCKUSERINFO = 37;

  private static final int LAYOUT_ACTIVITYLOCKUSERMANAGER = 38;

  private static final int LAYOUT_ACTIVITYLOGIN = 39;

  private static final int LAYOUT_ACTIVITYLOGINADJUST = 40;

  private static final int LAYOUT_ACTIVITYMESSAGE = 41;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 42;

  private static final int LAYOUT_ACTIVITYNOTDISTURBLIST = 43;

  private static final int LAYOUT_ACTIVITYNOTDISTURBTIME = 44;

  private static final int LAYOUT_ACTIVITYOCCUPANCYRECORD = 45;

  private static final int LAYOUT_ACTIVITYPANELSET = 46;

  private static final int LAYOUT_ACTIVITYPASSWORD = 47;

  private static final int LAYOUT_ACTIVITYPLUGTIME = 48;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 49;

  /**
   * 50 is the last number of block 0, since (50 - 1) / 50 = 0, so ACTIVITYRGBMODE is the final
   * case in internalGetViewDataBinding0. Renumbering around it shifts layouts between the switch
   * methods. A case left in the wrong method is never reached, and the lookup then returns null
   * for that layout.
   */
  private static final int LAYOUT_ACTIVITYRGBMODE = 50;

  /**
   * 51 opens block 1 because (51 - 1) / 50 = 1. Every number from 51 to 100 is dispatched to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYRTULIST = 51;

  private static final int LAYOUT_ACTIVITYRTUPARAMSET = 52;

  private static final int LAYOUT_ACTIVITYSAVEAIRSWITCHTIME = 53;

  private static final int LAYOUT_ACTIVITYSAVECOMPLETE = 54;

  private static final int LAYOUT_ACTIVITYSAVEDEVICE = 55;

  private static final int LAYOUT_ACTIVITYSAVELINKAGE = 56;

  private static final int LAYOUT_ACTIVITYSAVEPLUGTIME = 57;

  private static final int LAYOUT_ACTIVITYSAVESCENE = 58;

  private static final int LAYOUT_ACTIVITYSAVESECURITYSCENE = 59;

  private static final int LAYOUT_ACTIVITYSAVEWIFIDEVICE = 60;

  private static final int LAYOUT_ACTIVITYSECURITYSETTING = 61;

  private static final int LAYOUT_ACTIVITYSELECTBINDDEVICE = 62;

  private static final int LAYOUT_ACTIVITYSELECTBINDSCENE = 63;

  private static final int LAYOUT_ACTIVITYSELECTCHANNEL = 64;

  private static final int LAYOUT_ACTIVITYSELECTGW = 65;

  private static final int LAYOUT_ACTIVITYSELECTICON = 66;

  private static final int LAYOUT_ACTIVITYSELECTRTU = 67;

  private static final int LAYOUT_ACTIVITYSELECTSCENE = 68;

  private static final int LAYOUT_ACTIVITYSELECTSCENEIMAGE = 69;

  private static final int LAYOUT_ACTIVITYSETACTION = 70;

  private static final int LAYOUT_ACTIVITYSETENVIRONMENT = 71;

  private static final int LAYOUT_ACTIVITYSETGATEWAYWIFI = 72;

  private static final int LAYOUT_ACTIVITYSETTRIGGER = 73;

  private static final int LAYOUT_ACTIVITYTASKTYPE = 74;

  private static final int LAYOUT_ACTIVITYTIMECONDITION = 75;

  private static final int LAYOUT_ACTIVITYUNLOCKRECORD = 76;

  private static final int LAYOUT_ACTIVITYVALVEINFO = 77;

  private static final int LAYOUT_ACTIVITYYSADD = 78;

  private static final int LAYOUT_ACTIVITYYSADDGUIDE = 79;

  private static final int LAYOUT_ACTIVITYYSHISTORY = 80;

  private static final int LAYOUT_ACTIVITYYSSEARCH = 81;

  private static final int LAYOUT_ACTIVITYYSWIFICONFIG = 82;

  private static final int LAYOUT_ACTIVITYYSWIFIHELP = 83;

  private static final int LAYOUT_ACTIVITYZONEMANAGER = 84;

  /**
   * 85 and 86 use single-view constructors, like every number from 51 to 94. The View[] overload
   * has no case for them, so a view array for either layout yields null.
   */
  private static final int LAYOUT_DIALOGREMOTESEARCH = 85;

  private static final int LAYOUT_DIALOGREPEAT = 86;

  private static final int LAYOUT_FRAGMENTMESSAGE = 87;

  private static final int LAYOUT_FRAGMENTSCENEORLINKAGE = 88;

  private static final int LAYOUT_INCLUDEAIRSWITCHCONTROLFOOTER = 89;

  private static final int LAYOUT_INCLUDEDEVICESETTINGPANELROUTINE = 90;

  private static final int LAYOUT_INCLUDEDEVICESETTINGROUTINE = 91;

  private static final int LAYOUT_INCLUDESCENEADDFOOTER = 92;

  private static final int LAYOUT_INCLUDESCENEADDGROUPHEADER = 93;

  private static final int LAYOUT_INCLUDESCENEADDHEADER = 94;

  /**
   * 95 is the first layout whose binding constructor takes a View array. The single-view path
   * wraps the root in a one-element array for it, and the View[] overload has a matching case in
   * its block-1 switch. Numbers 95 through 100 all behave this way.
   */
  private static final int LAYOUT_LAYOUTACTIONAIR = 95;

  private static final int LAYOUT_LAYOUTACTIONCLOTHESHORSE = 96;

  private static final int LAYOUT_LAYOUTACTIONCURTAIN = 97;

  private static final int LAYOUT_LAYOUTACTIONFRESH = 98;

  private static final int LAYOUT_LAYOUTACTIONHEAT = 99;

  /**
   * 100 is the last number in block 1, since (100 - 1) / 50 = 1. Number 101 gives 100 / 50 = 2 and
   * moves to the next method.
   */
  private static final int LAYOUT_LAYOUTACTIONIR = 100;

  /**
   * 101 starts block 2, handled by internalGetViewDataBinding2 for numbers 101 through 150. It
   * continues the run of array-constructed layouts (101 to 103) that began at 95.
   */
  private static final int LAYOUT_LAYOUTACTIONLIGHT = 101;

  private static final int LAYOUT_LAYOUTACTIONMUSIC = 102;

  private static final int LAYOUT_LAYOUTACTIONWUHENG = 103;

  /**
   * 104 uses a single-view constructor even though its neighbours 103 and 105 take arrays. The
   * View[] overload therefore has no case for it and returns null when asked for this layout.
   */
  private static final int LAYOUT_LAYOUTAIRCODECONFIG = 104;

  private static final int LAYOUT_LAYOUTCHANNELINPUT = 105;

  private static final int LAYOUT_LAYOUTCHANNELITEM = 106;

  /**
   * 107 takes a single view as well. Among the View[] overload's block-2 cases the highest is 106,
   * so a view array for 107 yields null rather than a binding.
   */
  private static final int LAYOUT_LAYOUTCHANNELPARAM = 107;

  private static final int LAYOUT_LAYOUTDEVBODYAIR = 108;

  private static final int LAYOUT_LAYOUTDEVBODYAIRBOX = 109;

  private static final int LAYOUT_LAYOUTDEVBODYAIRSWITCH = 110;

  private static final int LAYOUT_LAYOUTDEVBODYCLOTHESHORSE = 111;

  private static final int LAYOUT_LAYOUTDEVBODYCURTAIN = 112;

  private static final int LAYOUT_LAYOUTDEVBODYFRESH = 113;

  private static final int LAYOUT_LAYOUTDEVBODYGASMANIPULATOR = 114;

  private static final int LAYOUT_LAYOUTDEVBODYHEAT = 115;

  private static final int LAYOUT_LAYOUTDEVBODYIRAIR = 116;

  private static final int LAYOUT_LAYOUTDEVBODYIRAIRNOSTATE = 117;

  private static final int LAYOUT_LAYOUTDEVBODYIRBOX = 118;

  private static final int LAYOUT_LAYOUTDEVBODYIRDVD = 119;

  private static final int LAYOUT_LAYOUTDEVBODYIRLIGHTSENSOR = 120;

  private static final int LAYOUT_LAYOUTDEVBODYIRSTUDYDEVICE = 121;

  private static final int LAYOUT_LAYOUTDEVBODYIRTV = 122;

  private static final int LAYOUT_LAYOUTDEVBODYLIGHT = 123;

  private static final int LAYOUT_LAYOUTDEVBODYLOCK = 124;

  private static final int LAYOUT_LAYOUTDEVBODYMUSIC = 125;

  private static final int LAYOUT_LAYOUTDEVBODYOCCUPANCYSENSOR = 126;

  private static final int LAYOUT_LAYOUTDEVBODYONEKEY = 127;

  private static final int LAYOUT_LAYOUTDEVBODYPLUG = 128;

  private static final int LAYOUT_LAYOUTDEVBODYSECURITY = 129;

  private static final int LAYOUT_LAYOUTDEVBODYWUHENG = 130;

  private static final int LAYOUT_LAYOUTDEVBODYYSCAMERA = 131;

  private static final int LAYOUT_LAYOUTDEVCONTROLAIR = 132;

  private static final int LAYOUT_LAYOUTDEVCONTROLAIRSWITCH = 133;

  private static final int LAYOUT_LAYOUTDEVCONTROLCLOTHESHORSE = 134;

  private static final int LAYOUT_LAYOUTDEVCONTROLCURTAIN = 135;

  private static final int LAYOUT_LAYOUTDEVCONTROLIRLIGHTSENSOR = 136;

  private static final int LAYOUT_LAYOUTDEVCONTROLLIGHT = 137;

  private static final int LAYOUT_LAYOUTDEVCONTROLMUSIC = 138;

  private static final int LAYOUT_LAYOUTDEVCONTROLOCCUPANCYSENSOR = 139;

  private static final int LAYOUT_LAYOUTDEVCONTROLPLUG = 140;

  private static final int LAYOUT_LAYOUTDEVCONTROLWUHENG = 141;

  /**
   * 142 ends the run that starts at 1 and matches declaration order. The next constant declared
   * jumps to 161.
   */
  private static final int LAYOUT_LAYOUTDEVCONTROLYSCAMERA = 142;

  /**
   * Numbered 161 although declared between 142 and 143. Constants are listed by constant name,
   * where DEVI sorts before DEVM. Numbers follow resource names, where "dev_" sorts before "devi"
   * because '_' comes before letters. Dispatch depends only on the value: (161 - 1) / 50 = 3 sends
   * it to internalGetViewDataBinding3, between the 160 and 162 cases.
   */
  private static final int LAYOUT_LAYOUTDEVICESORT = 161;

  /**
   * Numbering resumes at 143 and runs unbroken to 160. Together with 161 this fills the range, so
   * 1 to 175 stays without holes or duplicates.
   */
  private static final int LAYOUT_LAYOUTDEVMENUAIRBOX = 143;

  private static final int LAYOUT_LAYOUTDEVMENUIR = 144;

  private static final int LAYOUT_LAYOUTDEVMENULOCK = 145;

  private static final int LAYOUT_LAYOUTDEVMENUMUSIC = 146;

  private static final int LAYOUT_LAYOUTDEVMENUYSCAMERA = 147;

  private static final int LAYOUT_LAYOUTDEVSETTING = 148;

  private static final int LAYOUT_LAYOUTDEVSETTINGCURTAIN = 149;

  private static final int LAYOUT_LAYOUTDEVSETTINGIR = 150;

  private static final int LAYOUT_LAYOUTDEVSETTINGLIGHT = 151;

  private static final int LAYOUT_LAYOUTDEVSETTINGLOCK = 152;

  private static final int LAYOUT_LAYOUTDEVSETTINGOCCUPANCYSENSOR = 153;

  private static final int LAYOUT_LAYOUTDEVSETTINGPANEL = 154;

  private static final int LAYOUT_LAYOUTDEVSETTINGPLUG = 155;

  private static final int LAYOUT_LAYOUTDEVSETTINGRTU = 156;

  private static final int LAYOUT_LAYOUTDEVSETTINGSECURITY = 157;

  private static final int LAYOUT_LAYOUTDEVSETTINGSOUNDLIGHT = 158;

  private static final int LAYOUT_LAYOUTDEVSETTINGWUHENG = 159;

  /**
   * 160 ends the resumed run, and (160 - 1) / 50 = 3. The dev_setting layouts numbered 151 upward
   * are served by internalGetViewDataBinding3, while 143 to 150 stay in block 2.
   */
  private static final int LAYOUT_LAYOUTDEVSETTINGYSCAMERA = 160;

  /**
   * 162 follows the out-of-order 161, and numbering is sequential again through 175.
   */
  private static final int LAYOUT_LAYOUTFORMITEM = 162;

  /**
   * 163 takes a single view and is skipped by the View[] overload. In block 3 that overload lists
   * 161, 162 and then 164 to 172.
   */
  private static final int LAYOUT_LAYOUTIRAIRSCREEN = 163;

  private static final int LAYOUT_LAYOUTPARAMDEVICE = 164;

  private static final int LAYOUT_LAYOUTPARAMDEVICEEDIT = 165;

  private static final int LAYOUT_LAYOUTPARAMGATEWAY = 166;

  private static final int LAYOUT_LAYOUTPARAMLINKAGE = 167;

  private static final int LAYOUT_LAYOUTPARAMREALDEVICE = 168;

  private static final int LAYOUT_LAYOUTPARAMSCENE = 169;

  private static final int LAYOUT_LAYOUTTRIGGERAIRQUALITY = 170;

  private static final int LAYOUT_LAYOUTTRIGGERLOCK = 171;

  private static final int LAYOUT_LAYOUTTRIGGERSECURITY = 172;

  /**
   * 173 and the two numbers after it use single-view constructors, so block 3 of the View[]
   * overload stops at 172.
   */
  private static final int LAYOUT_LAYOUTTYPEVALUE = 173;

  private static final int LAYOUT_LAYOUTVALVEVALUE = 174;

  /**
   * 175 is the highest local number and fixes the dispatch at four methods, since (175 - 1) / 50 =
   * 3. A number of 201 or more would give block 4, which getDataBinder has no case for, and it
   * would return null.
   */
  private static final int LAYOUT_LAYOUTYSCLOUDOPERATEDIALOG = 175;

  /**
   * Keyed by layout resource id, valued by the local number. SparseIntArray keeps keys sorted and
   * binary-searches them, so a lookup over 175 entries takes about eight comparisons. The 175
   * passed in only presizes the backing arrays for the puts below. A key that is not present reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(175);

  static {
    // Each put pairs one R.layout id with its constant. The order of puts does not matter because
    // SparseIntArray inserts by sorted key. If two puts used the same key, the later value would
    // replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_list, LAYOUT_ACTIVITYADDDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_floor, LAYOUT_ACTIVITYADDFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gateway, LAYOUT_ACTIVITYADDGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gateway_guide, LAYOUT_ACTIVITYADDGATEWAYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_zone, LAYOUT_ACTIVITYADDZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_switch_list, LAYOUT_ACTIVITYAIRSWITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_switch_time, LAYOUT_ACTIVITYAIRSWITCHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_add_device, LAYOUT_ACTIVITYAUTOADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_scan_device, LAYOUT_ACTIVITYAUTOSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calibration, LAYOUT_ACTIVITYCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition_type, LAYOUT_ACTIVITYCONDITIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_code485, LAYOUT_ACTIVITYCONFIGCODE485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curtain_measure, LAYOUT_ACTIVITYCURTAINMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_485_config, LAYOUT_ACTIVITYDEVICE485CONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add_helper, LAYOUT_ACTIVITYDEVICEADDHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_category, LAYOUT_ACTIVITYDEVICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electric_quantity, LAYOUT_ACTIVITYELECTRICQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_setting, LAYOUT_ACTIVITYGATEWAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gw_setting_detail, LAYOUT_ACTIVITYGWSETTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper_and_setting, LAYOUT_ACTIVITYHELPERANDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir, LAYOUT_ACTIVITYIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_brand, LAYOUT_ACTIVITYIRBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_key, LAYOUT_ACTIVITYIRKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_match, LAYOUT_ACTIVITYIRMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_more_key, LAYOUT_ACTIVITYIRMOREKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_save, LAYOUT_ACTIVITYIRSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_study, LAYOUT_ACTIVITYIRSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_study_key, LAYOUT_ACTIVITYIRSTUDYKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_type, LAYOUT_ACTIVITYIRTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_mode, LAYOUT_ACTIVITYLIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkage_device, LAYOUT_ACTIVITYLINKAGEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkage_environment, LAYOUT_ACTIVITYLINKAGEENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_time_limit, LAYOUT_ACTIVITYLOCKTIMELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_info, LAYOUT_ACTIVITYLOCKUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_manager, LAYOUT_ACTIVITYLOCKUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_adjust, LAYOUT_ACTIVITYLOGINADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_disturb_list, LAYOUT_ACTIVITYNOTDISTURBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_disturb_time, LAYOUT_ACTIVITYNOTDISTURBTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_occupancy_record, LAYOUT_ACTIVITYOCCUPANCYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panel_set, LAYOUT_ACTIVITYPANELSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plug_time, LAYOUT_ACTIVITYPLUGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rgb_mode, LAYOUT_ACTIVITYRGBMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rtu_list, LAYOUT_ACTIVITYRTULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rtu_param_set, LAYOUT_ACTIVITYRTUPARAMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_air_switch_time, LAYOUT_ACTIVITYSAVEAIRSWITCHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_complete, LAYOUT_ACTIVITYSAVECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_device, LAYOUT_ACTIVITYSAVEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_linkage, LAYOUT_ACTIVITYSAVELINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_plug_time, LAYOUT_ACTIVITYSAVEPLUGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_scene, LAYOUT_ACTIVITYSAVESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_security_scene, LAYOUT_ACTIVITYSAVESECURITYSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_wifi_device, LAYOUT_ACTIVITYSAVEWIFIDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_setting, LAYOUT_ACTIVITYSECURITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bind_device, LAYOUT_ACTIVITYSELECTBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bind_scene, LAYOUT_ACTIVITYSELECTBINDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_channel, LAYOUT_ACTIVITYSELECTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_gw, LAYOUT_ACTIVITYSELECTGW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_icon, LAYOUT_ACTIVITYSELECTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_rtu, LAYOUT_ACTIVITYSELECTRTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_scene, LAYOUT_ACTIVITYSELECTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_scene_image, LAYOUT_ACTIVITYSELECTSCENEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_action, LAYOUT_ACTIVITYSETACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_environment, LAYOUT_ACTIVITYSETENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_gateway_wifi, LAYOUT_ACTIVITYSETGATEWAYWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_trigger, LAYOUT_ACTIVITYSETTRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_type, LAYOUT_ACTIVITYTASKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_condition, LAYOUT_ACTIVITYTIMECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_record, LAYOUT_ACTIVITYUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valve_info, LAYOUT_ACTIVITYVALVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_add, LAYOUT_ACTIVITYYSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_add_guide, LAYOUT_ACTIVITYYSADDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_history, LAYOUT_ACTIVITYYSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_search, LAYOUT_ACTIVITYYSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_wifi_config, LAYOUT_ACTIVITYYSWIFICONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_wifi_help, LAYOUT_ACTIVITYYSWIFIHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone_manager, LAYOUT_ACTIVITYZONEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_search, LAYOUT_DIALOGREMOTESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat, LAYOUT_DIALOGREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_or_linkage, LAYOUT_FRAGMENTSCENEORLINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_air_switch_control_footer, LAYOUT_INCLUDEAIRSWITCHCONTROLFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_device_setting_panel_routine, LAYOUT_INCLUDEDEVICESETTINGPANELROUTINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_device_setting_routine, LAYOUT_INCLUDEDEVICESETTINGROUTINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_scene_add_footer, LAYOUT_INCLUDESCENEADDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_scene_add_group_header, LAYOUT_INCLUDESCENEADDGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_scene_add_header, LAYOUT_INCLUDESCENEADDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_air, LAYOUT_LAYOUTACTIONAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_clotheshorse, LAYOUT_LAYOUTACTIONCLOTHESHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_curtain, LAYOUT_LAYOUTACTIONCURTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_fresh, LAYOUT_LAYOUTACTIONFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_heat, LAYOUT_LAYOUTACTIONHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_ir, LAYOUT_LAYOUTACTIONIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_light, LAYOUT_LAYOUTACTIONLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_music, LAYOUT_LAYOUTACTIONMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_wuheng, LAYOUT_LAYOUTACTIONWUHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_air_code_config, LAYOUT_LAYOUTAIRCODECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_input, LAYOUT_LAYOUTCHANNELINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_item, LAYOUT_LAYOUTCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_param, LAYOUT_LAYOUTCHANNELPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_air, LAYOUT_LAYOUTDEVBODYAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_air_box, LAYOUT_LAYOUTDEVBODYAIRBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_air_switch, LAYOUT_LAYOUTDEVBODYAIRSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_clotheshorse, LAYOUT_LAYOUTDEVBODYCLOTHESHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_curtain, LAYOUT_LAYOUTDEVBODYCURTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_fresh, LAYOUT_LAYOUTDEVBODYFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_gas_manipulator, LAYOUT_LAYOUTDEVBODYGASMANIPULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_heat, LAYOUT_LAYOUTDEVBODYHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_air, LAYOUT_LAYOUTDEVBODYIRAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_air_no_state, LAYOUT_LAYOUTDEVBODYIRAIRNOSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_box, LAYOUT_LAYOUTDEVBODYIRBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_dvd, LAYOUT_LAYOUTDEVBODYIRDVD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_light_sensor, LAYOUT_LAYOUTDEVBODYIRLIGHTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_study_device, LAYOUT_LAYOUTDEVBODYIRSTUDYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ir_tv, LAYOUT_LAYOUTDEVBODYIRTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_light, LAYOUT_LAYOUTDEVBODYLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_lock, LAYOUT_LAYOUTDEVBODYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_music, LAYOUT_LAYOUTDEVBODYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_occupancy_sensor, LAYOUT_LAYOUTDEVBODYOCCUPANCYSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_one_key, LAYOUT_LAYOUTDEVBODYONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_plug, LAYOUT_LAYOUTDEVBODYPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_security, LAYOUT_LAYOUTDEVBODYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_wu_heng, LAYOUT_LAYOUTDEVBODYWUHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_body_ys_camera, LAYOUT_LAYOUTDEVBODYYSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_air, LAYOUT_LAYOUTDEVCONTROLAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_air_switch, LAYOUT_LAYOUTDEVCONTROLAIRSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_clotheshorse, LAYOUT_LAYOUTDEVCONTROLCLOTHESHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_curtain, LAYOUT_LAYOUTDEVCONTROLCURTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_ir_light_sensor, LAYOUT_LAYOUTDEVCONTROLIRLIGHTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_light, LAYOUT_LAYOUTDEVCONTROLLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_music, LAYOUT_LAYOUTDEVCONTROLMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_occupancy_sensor, LAYOUT_LAYOUTDEVCONTROLOCCUPANCYSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_plug, LAYOUT_LAYOUTDEVCONTROLPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_wu_heng, LAYOUT_LAYOUTDEVCONTROLWUHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_control_ys_camera, LAYOUT_LAYOUTDEVCONTROLYSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_air_box, LAYOUT_LAYOUTDEVMENUAIRBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_ir, LAYOUT_LAYOUTDEVMENUIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_lock, LAYOUT_LAYOUTDEVMENULOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_music, LAYOUT_LAYOUTDEVMENUMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_menu_ys_camera, LAYOUT_LAYOUTDEVMENUYSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting, LAYOUT_LAYOUTDEVSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_curtain, LAYOUT_LAYOUTDEVSETTINGCURTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_ir, LAYOUT_LAYOUTDEVSETTINGIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_light, LAYOUT_LAYOUTDEVSETTINGLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_lock, LAYOUT_LAYOUTDEVSETTINGLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_occupancy_sensor, LAYOUT_LAYOUTDEVSETTINGOCCUPANCYSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_panel, LAYOUT_LAYOUTDEVSETTINGPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_plug, LAYOUT_LAYOUTDEVSETTINGPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_rtu, LAYOUT_LAYOUTDEVSETTINGRTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_security, LAYOUT_LAYOUTDEVSETTINGSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_sound_light, LAYOUT_LAYOUTDEVSETTINGSOUNDLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_wu_heng, LAYOUT_LAYOUTDEVSETTINGWUHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dev_setting_ys_camera, LAYOUT_LAYOUTDEVSETTINGYSCAMERA);
    // The out-of-order 161 is stored here between the 160 and 162 entries. Its position in this
    // block has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_sort, LAYOUT_LAYOUTDEVICESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item, LAYOUT_LAYOUTFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ir_air_screen, LAYOUT_LAYOUTIRAIRSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_device, LAYOUT_LAYOUTPARAMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_device_edit, LAYOUT_LAYOUTPARAMDEVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_gateway, LAYOUT_LAYOUTPARAMGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_linkage, LAYOUT_LAYOUTPARAMLINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_real_device, LAYOUT_LAYOUTPARAMREALDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_param_scene, LAYOUT_LAYOUTPARAMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trigger_air_quality, LAYOUT_LAYOUTTRIGGERAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trigger_lock, LAYOUT_LAYOUTTRIGGERLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trigger_security, LAYOUT_LAYOUTTRIGGERSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_value, LAYOUT_LAYOUTTYPEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_valve_value, LAYOUT_LAYOUTVALVEVALUE);
    // This is the last of 175 puts. The table now holds the numbers 1 to 175, each once, and
    // nothing in this class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ys_cloud_operate_dialog, LAYOUT_LAYOUTYSCLOUDOPERATEDIALOG);
  }

  /**
   * Returns the binding for a layout whose root is a single view, or null when layoutId is not one
   * of this module's layouts. The id goes through INTERNAL_LAYOUT_ID_LOOKUP, the local number
   * picks a switch method by block of 50, and that method builds the binding only if the view's
   * tag names the same layout. For a known layout, a null tag throws RuntimeException and a tag
   * for another layout throws IllegalArgumentException. An unknown layout returns null without any
   * check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any other resource id, is not in the table and comes back as
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so this test separates known layouts from the 0 returned for a
    // miss. An unknown id skips the tag checks and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The root's tag identifies which layout the view was inflated from. It is read only after
      // the id is known, so views of foreign layouts need no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding. The call stops here
        // with an exception rather than returning null, which the caller would read as "not a
        // layout of this mapper".
        throw new RuntimeException("view must have a tag");
      }
      // Shifting to a zero-based index makes each block hold exactly 50 numbers: 1..50 become
      // 0..49, so 50 itself is not split off from the first block. For example, number 100 gives
      // 99 / 50 = 1 and number 101 gives 100 / 50 = 2.
      int localizedLayoutIdInc = localizedLayoutId - 1;
      // Integer division picks the block, and each block's cases live in a separate method, so no
      // single switch grows past 50 cases. With 175 numbers the quotient is 0 to 3.
      switch(localizedLayoutIdInc / 50) {
        // Block 0 is numbers 1 to 50, all activity layouts.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 is numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 is numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 is numbers 151 to 175, only 25 cases.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table. A quotient outside 0..3 would also land here, but
    // the numbers 1 to 175 cannot produce one.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case compares the tag with its layout's
   * expected string. On a match it constructs the binding from the component and the root view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch uses the full local number, not an offset within the block, so each case can use
    // its LAYOUT_ constant directly.
    switch(localizedLayoutId) {
      // Calling equals on the literal rather than on tag means a tag that is not a String, such as
      // an Integer, just fails the comparison. It then ends in the IllegalArgumentException below
      // instead of a ClassCastException.
      case LAYOUT_ACTIVITYADDDEVICE: {
        if ("layout/activity_add_device_0".equals(tag)) {
          // The component given to getDataBinder is passed through unchanged; this mapper does not
          // inspect it.
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        // Only the exact "_0" tag for this layout is accepted. A view inflated from another
        // layout, or tagged with any other suffix, lands here, and the message quotes the received
        // tag.
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDDEVICELIST: {
        if ("layout/activity_add_device_list_0".equals(tag)) {
          return new ActivityAddDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDFLOOR: {
        if ("layout/activity_add_floor_0".equals(tag)) {
          return new ActivityAddFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_floor is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDGATEWAY: {
        if ("layout/activity_add_gateway_0".equals(tag)) {
          return new ActivityAddGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gateway is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDGATEWAYGUIDE: {
        if ("layout/activity_add_gateway_guide_0".equals(tag)) {
          return new ActivityAddGatewayGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gateway_guide is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDZONE: {
        if ("layout/activity_add_zone_0".equals(tag)) {
          return new ActivityAddZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_zone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAIRSWITCHLIST: {
        if ("layout/activity_air_switch_list_0".equals(tag)) {
          return new ActivityAirSwitchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_switch_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAIRSWITCHTIME: {
        if ("layout/activity_air_switch_time_0".equals(tag)) {
          return new ActivityAirSwitchTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_switch_time is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALARM: {
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAUTOADDDEVICE: {
        if ("layout/activity_auto_add_device_0".equals(tag)) {
          return new ActivityAutoAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_add_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAUTOSCANDEVICE: {
        if ("layout/activity_auto_scan_device_0".equals(tag)) {
          return new ActivityAutoScanDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_scan_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCALIBRATION: {
        if ("layout/activity_calibration_0".equals(tag)) {
          return new ActivityCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONDITIONTYPE: {
        if ("layout/activity_condition_type_0".equals(tag)) {
          return new ActivityConditionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_condition_type is invalid. Received: " + tag);
      }
      // The tag repeats the resource name character for character, so "code485" has no underscore
      // before the digits while activity_device_485_config does. A tag spelled differently from
      // its R.layout name never matches.
      case LAYOUT_ACTIVITYCONFIGCODE485: {
        if ("layout/activity_config_code485_0".equals(tag)) {
          return new ActivityConfigCode485BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config_code485 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCURTAINMEASURE: {
        if ("layout/activity_curtain_measure_0".equals(tag)) {
          return new ActivityCurtainMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curtain_measure is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEVICE: {
        if ("layout/activity_device_0".equals(tag)) {
          return new ActivityDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEVICE485CONFIG: {
        if ("layout/activity_device_485_config_0".equals(tag)) {
          return new ActivityDevice485ConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_485_config is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEVICEADDHELPER: {
        if ("layout/activity_device_add_helper_0".equals(tag)) {
          return new ActivityDeviceAddHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_helper is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEVICECATEGORY: {
        if ("layout/activity_device_category_0".equals(tag)) {
          return new ActivityDeviceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_category is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYELECTRICQUANTITY: {
        if ("layout/activity_electric_quantity_0".equals(tag)) {
          return new ActivityElectricQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electric_quantity is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGATEWAYSETTING: {
        if ("layout/activity_gateway_setting_0".equals(tag)) {
          return new ActivityGatewaySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gateway_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGWSETTINGDETAIL: {
        if ("layout/activity_gw_setting_detail_0".equals(tag)) {
          return new ActivityGwSettingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gw_setting_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHELPERANDSETTING: {
        if ("layout/activity_helper_and_setting_0".equals(tag)) {
          return new ActivityHelperAndSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper_and_setting is invalid. Received: " + tag);
      }
      // Matching is by whole-string equality, so this case accepts "layout/activity_ir_0" and
      // rejects "layout/activity_ir_brand_0", even though one name prefixes the other. Each of the
      // nine layouts starting with activity_ir has its own case.
      case LAYOUT_ACTIVITYIR: {
        if ("layout/activity_ir_0".equals(tag)) {
          return new ActivityIrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIRBRAND: {
        if ("layout/activity_ir_brand_0".equals(tag)) {
          return new ActivityIrBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_brand is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIRKEY: {
        if ("layout/activity_ir_key_0".equals(tag)) {
          return new ActivityIrKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_key is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIRMATCH: {
        if ("layout/activity_ir_match_0".equals(tag)) {
          return new ActivityIrMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_match is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIRMOREKEY: {
        if ("layout/activity_ir_more_key_0".equals(tag)) {
          return new ActivityIrMoreKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_more_key is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIRSAVE: {
        if ("layout/activity_ir_save_0".equals(tag)) {
          return new ActivityIrSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_save is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIRSTUDY: {
        if ("layout/activity_ir_study_0".equals(tag)) {
          return new ActivityIrStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_study is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIRSTUDYKEY: {
        if ("layout/activity_ir_study_key_0".equals(tag)) {
          return new ActivityIrStudyKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_study_key is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIRTYPE: {
        if ("layout/activity_ir_type_0".equals(tag)) {
          return new ActivityIrTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ir_type is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLIGHTMODE: {
        if ("layout/activity_light_mode_0".equals(tag)) {
          return new ActivityLightModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_light_mode is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLINKAGEDEVICE: {
        if ("layout/activity_linkage_device_0".equals(tag)) {
          return new ActivityLinkageDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linkage_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLINKAGEENVIRONMENT: {
        if ("layout/activity_linkage_environment_0".equals(tag)) {
          return new ActivityLinkageEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linkage_environment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCKTIMELIMIT: {
        if ("layout/activity_lock_time_limit_0".equals(tag)) {
          return new ActivityLockTimeLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_time_limit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCKUSERINFO: {
        if ("layout/activity_lock_user_info_0".equals(tag)) {
          return new ActivityLockUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCKUSERMANAGER: {
        if ("layout/activity_lock_user_manager_0".equals(tag)) {
          return new ActivityLockUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_user_manager is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINADJUST: {
        if ("layout/activity_login_adjust_0".equals(tag)) {
          return new ActivityLoginAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_adjust is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGESETTING: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTDISTURBLIST: {
        if ("layout/activity_not_disturb_list_0".equals(tag)) {
          return new ActivityNotDisturbListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_disturb_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTDISTURBTIME: {
        if ("layout/activity_not_disturb_time_0".equals(tag)) {
          return new ActivityNotDisturbTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_disturb_time is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOCCUPANCYRECORD: {
        if ("layout/activity_occupancy_record_0".equals(tag)) {
          return new ActivityOccupancyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_occupancy_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPANELSET: {
        if ("layout/activity_panel_set_0".equals(tag)) {
          return new ActivityPanelSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_panel_set is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPLUGTIME: {
        if ("layout/activity_plug_time_0".equals(tag)) {
          return new ActivityPlugTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plug_time is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
        if ("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      // This is the last case of block 0, number 50.
      case LAYOUT_ACTIVITYRGBMODE: {
        if ("layout/activity_rgb_mode_0".equals(tag)) {
          return new ActivityRgbModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rgb_mode is invalid. Received: " + tag);
      }
    }
    // Reached only if this method gets a number outside 1..50. getDataBinder never passes one,
    // because block 0 has exactly these 50 numbers and each has a case.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100. It covers the remaining activities, two dialogs,
   * two fragments, six include layouts and the first six action layouts. The action layouts differ
   * from the rest in taking a View array.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This is the first case of block 1, number 51.
      case LAYOUT_ACTIVITYRTULIST: {
        if ("layout/activity_rtu_list_0".equals(tag)) {
          return new ActivityRtuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rtu_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRTUPARAMSET: {
        if ("layout/activity_rtu_param_set_0".equals(tag)) {
          return new ActivityRtuParamSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rtu_param_set is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVEAIRSWITCHTIME: {
        if ("layout/activity_save_air_switch_time_0".equals(tag)) {
          return new ActivitySaveAirSwitchTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_air_switch_time is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVECOMPLETE: {
        if ("layout/activity_save_complete_0".equals(tag)) {
          return new ActivitySaveCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_complete is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVEDEVICE: {
        if ("layout/activity_save_device_0".equals(tag)) {
          return new ActivitySaveDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVELINKAGE: {
        if ("layout/activity_save_linkage_0".equals(tag)) {
          return new ActivitySaveLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_linkage is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVEPLUGTIME: {
        if ("layout/activity_save_plug_time_0".equals(tag)) {
          return new ActivitySavePlugTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_plug_time is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVESCENE: {
        if ("layout/activity_save_scene_0".equals(tag)) {
          return new ActivitySaveSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_scene is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVESECURITYSCENE: {
        if ("layout/activity_save_security_scene_0".equals(tag)) {
          return new ActivitySaveSecuritySceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_security_scene is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVEWIFIDEVICE: {
        if ("layout/activity_save_wifi_device_0".equals(tag)) {
          return new ActivitySaveWifiDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_wifi_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECURITYSETTING: {
        if ("layout/activity_security_setting_0".equals(tag)) {
          return new ActivitySecuritySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTBINDDEVICE: {
        if ("layout/activity_select_bind_device_0".equals(tag)) {
          return new ActivitySelectBindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bind_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTBINDSCENE: {
        if ("layout/activity_select_bind_scene_0".equals(tag)) {
          return new ActivitySelectBindSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bind_scene is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTCHANNEL: {
        if ("layout/activity_select_channel_0".equals(tag)) {
          return new ActivitySelectChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_channel is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTGW: {
        if ("layout/activity_select_gw_0".equals(tag)) {
          return new ActivitySelectGwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_gw is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTICON: {
        if ("layout/activity_select_icon_0".equals(tag)) {
          return new ActivitySelectIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_icon is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTRTU: {
        if ("layout/activity_select_rtu_0".equals(tag)) {
          return new ActivitySelectRtuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_rtu is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTSCENE: {
        if ("layout/activity_select_scene_0".equals(tag)) {
          return new ActivitySelectSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_scene is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTSCENEIMAGE: {
        if ("layout/activity_select_scene_image_0".equals(tag)) {
          return new ActivitySelectSceneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_scene_image is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETACTION: {
        if ("layout/activity_set_action_0".equals(tag)) {
          return new ActivitySetActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_action is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETENVIRONMENT: {
        if ("layout/activity_set_environment_0".equals(tag)) {
          return new ActivitySetEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_environment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETGATEWAYWIFI: {
        if ("layout/activity_set_gateway_wifi_0".equals(tag)) {
          return new ActivitySetGatewayWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_gateway_wifi is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTRIGGER: {
        if ("layout/activity_set_trigger_0".equals(tag)) {
          return new ActivitySetTriggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_trigger is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKTYPE: {
        if ("layout/activity_task_type_0".equals(tag)) {
          return new ActivityTaskTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_type is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTIMECONDITION: {
        if ("layout/activity_time_condition_0".equals(tag)) {
          return new ActivityTimeConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_condition is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUNLOCKRECORD: {
        if ("layout/activity_unlock_record_0".equals(tag)) {
          return new ActivityUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVALVEINFO: {
        if ("layout/activity_valve_info_0".equals(tag)) {
          return new ActivityValveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_valve_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYSADD: {
        if ("layout/activity_ys_add_0".equals(tag)) {
          return new ActivityYsAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_add is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYSADDGUIDE: {
        if ("layout/activity_ys_add_guide_0".equals(tag)) {
          return new ActivityYsAddGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_add_guide is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYSHISTORY: {
        if ("layout/activity_ys_history_0".equals(tag)) {
          return new ActivityYsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYSSEARCH: {
        if ("layout/activity_ys_search_0".equals(tag)) {
          return new ActivityYsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYSWIFICONFIG: {
        if ("layout/activity_ys_wifi_config_0".equals(tag)) {
          return new ActivityYsWifiConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_wifi_config is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYSWIFIHELP: {
        if ("layout/activity_ys_wifi_help_0".equals(tag)) {
          return new ActivityYsWifiHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_wifi_help is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYZONEMANAGER: {
        if ("layout/activity_zone_manager_0".equals(tag)) {
          return new ActivityZoneManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone_manager is invalid. Received: " + tag);
      }
      // Dialog and fragment layouts pass through the same tag check as activities. The mapper does
      // not care how a layout is used, only which tag its root carries.
      case LAYOUT_DIALOGREMOTESEARCH: {
        if ("layout/dialog_remote_search_0".equals(tag)) {
          return new DialogRemoteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_search is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREPEAT: {
        if ("layout/dialog_repeat_0".equals(tag)) {
          return new DialogRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_repeat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCENEORLINKAGE: {
        if ("layout/fragment_scene_or_linkage_0".equals(tag)) {
          return new FragmentSceneOrLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_or_linkage is invalid. Received: " + tag);
      }
      // Include layouts get their own bindings just like top-level screens. The view passed as
      // root must carry the include layout's own tag, not the tag of a layout that includes it.
      case LAYOUT_INCLUDEAIRSWITCHCONTROLFOOTER: {
        if ("layout/include_air_switch_control_footer_0".equals(tag)) {
          return new IncludeAirSwitchControlFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_air_switch_control_footer is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEDEVICESETTINGPANELROUTINE: {
        if ("layout/include_device_setting_panel_routine_0".equals(tag)) {
          return new IncludeDeviceSettingPanelRoutineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_device_setting_panel_routine is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEDEVICESETTINGROUTINE: {
        if ("layout/include_device_setting_routine_0".equals(tag)) {
          return new IncludeDeviceSettingRoutineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_device_setting_routine is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESCENEADDFOOTER: {
        if ("layout/include_scene_add_footer_0".equals(tag)) {
          return new IncludeSceneAddFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_scene_add_footer is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESCENEADDGROUPHEADER: {
        if ("layout/include_scene_add_group_header_0".equals(tag)) {
          return new IncludeSceneAddGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_scene_add_group_header is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESCENEADDHEADER: {
        if ("layout/include_scene_add_header_0".equals(tag)) {
          return new IncludeSceneAddHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_scene_add_header is invalid. Received: " + tag);
      }
      // From here on, some layouts are bound through a constructor taking View[]. With only one
      // root view available, the view is wrapped in a one-element array, so the same binding class
      // serves both overloads of getDataBinder.
      case  LAYOUT_LAYOUTACTIONAIR: {
        if ("layout/layout_action_air_0".equals(tag)) {
          // A fresh array is created on each call.
          return new LayoutActionAirBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_air is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONCLOTHESHORSE: {
        if ("layout/layout_action_clotheshorse_0".equals(tag)) {
          return new LayoutActionClotheshorseBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_clotheshorse is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONCURTAIN: {
        if ("layout/layout_action_curtain_0".equals(tag)) {
          return new LayoutActionCurtainBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_curtain is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONFRESH: {
        if ("layout/layout_action_fresh_0".equals(tag)) {
          return new LayoutActionFreshBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_fresh is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONHEAT: {
        if ("layout/layout_action_heat_0".equals(tag)) {
          return new LayoutActionHeatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_heat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONIR: {
        if ("layout/layout_action_ir_0".equals(tag)) {
          return new LayoutActionIrBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_ir is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51..100.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150: the last three action layouts, the channel
   * layouts, and the device body, control, menu and first dev_setting layouts. Array-constructed
   * and single-view layouts are interleaved, so each case must use the constructor its binding
   * class declares.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is bound like the block-1 action layouts, by wrapping the view in an array.
      case  LAYOUT_LAYOUTACTIONLIGHT: {
        if ("layout/layout_action_light_0".equals(tag)) {
          return new LayoutActionLightBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_light is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONMUSIC: {
        if ("layout/layout_action_music_0".equals(tag)) {
          return new LayoutActionMusicBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_music is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONWUHENG: {
        if ("layout/layout_action_wuheng_0".equals(tag)) {
          return new LayoutActionWuhengBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_action_wuheng is invalid. Received: " + tag);
      }
      // This layout is constructed from the single view even though it sits between
      // array-constructed neighbours.
      case LAYOUT_LAYOUTAIRCODECONFIG: {
        if ("layout/layout_air_code_config_0".equals(tag)) {
          return new LayoutAirCodeConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_air_code_config is invalid. Received: " + tag);
      }
      // 105 and 106 go back to the array form. The View[] overload has cases for these two but not
      // for 104 or 107.
      case  LAYOUT_LAYOUTCHANNELINPUT: {
        if ("layout/layout_channel_input_0".equals(tag)) {
          return new LayoutChannelInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_channel_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELITEM: {
        if ("layout/layout_channel_item_0".equals(tag)) {
          return new LayoutChannelItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_channel_item is invalid. Received: " + tag);
      }
      // This layout uses the single-view constructor, so a caller holding a view array for it gets
      // null from the other overload.
      case LAYOUT_LAYOUTCHANNELPARAM: {
        if ("layout/layout_channel_param_0".equals(tag)) {
          return new LayoutChannelParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_param is invalid. Received: " + tag);
      }
      // The device body layouts from 108 to 131 all use single-view constructors and all sit in
      // block 2.
      case LAYOUT_LAYOUTDEVBODYAIR: {
        if ("layout/layout_dev_body_air_0".equals(tag)) {
          return new LayoutDevBodyAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_air is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYAIRBOX: {
        if ("layout/layout_dev_body_air_box_0".equals(tag)) {
          return new LayoutDevBodyAirBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_air_box is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYAIRSWITCH: {
        if ("layout/layout_dev_body_air_switch_0".equals(tag)) {
          return new LayoutDevBodyAirSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_air_switch is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYCLOTHESHORSE: {
        if ("layout/layout_dev_body_clotheshorse_0".equals(tag)) {
          return new LayoutDevBodyClotheshorseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_clotheshorse is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYCURTAIN: {
        if ("layout/layout_dev_body_curtain_0".equals(tag)) {
          return new LayoutDevBodyCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_curtain is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYFRESH: {
        if ("layout/layout_dev_body_fresh_0".equals(tag)) {
          return new LayoutDevBodyFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_fresh is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYGASMANIPULATOR: {
        if ("layout/layout_dev_body_gas_manipulator_0".equals(tag)) {
          return new LayoutDevBodyGasManipulatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_gas_manipulator is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYHEAT: {
        if ("layout/layout_dev_body_heat_0".equals(tag)) {
          return new LayoutDevBodyHeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_heat is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYIRAIR: {
        if ("layout/layout_dev_body_ir_air_0".equals(tag)) {
          return new LayoutDevBodyIrAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_air is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYIRAIRNOSTATE: {
        if ("layout/layout_dev_body_ir_air_no_state_0".equals(tag)) {
          return new LayoutDevBodyIrAirNoStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_air_no_state is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYIRBOX: {
        if ("layout/layout_dev_body_ir_box_0".equals(tag)) {
          return new LayoutDevBodyIrBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_box is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYIRDVD: {
        if ("layout/layout_dev_body_ir_dvd_0".equals(tag)) {
          return new LayoutDevBodyIrDvdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_dvd is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYIRLIGHTSENSOR: {
        if ("layout/layout_dev_body_ir_light_sensor_0".equals(tag)) {
          return new LayoutDevBodyIrLightSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_light_sensor is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYIRSTUDYDEVICE: {
        if ("layout/layout_dev_body_ir_study_device_0".equals(tag)) {
          return new LayoutDevBodyIrStudyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_study_device is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYIRTV: {
        if ("layout/layout_dev_body_ir_tv_0".equals(tag)) {
          return new LayoutDevBodyIrTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ir_tv is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYLIGHT: {
        if ("layout/layout_dev_body_light_0".equals(tag)) {
          return new LayoutDevBodyLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_light is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYLOCK: {
        if ("layout/layout_dev_body_lock_0".equals(tag)) {
          return new LayoutDevBodyLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_lock is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYMUSIC: {
        if ("layout/layout_dev_body_music_0".equals(tag)) {
          return new LayoutDevBodyMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_music is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYOCCUPANCYSENSOR: {
        if ("layout/layout_dev_body_occupancy_sensor_0".equals(tag)) {
          return new LayoutDevBodyOccupancySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_occupancy_sensor is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYONEKEY: {
        if ("layout/layout_dev_body_one_key_0".equals(tag)) {
          return new LayoutDevBodyOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_one_key is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYPLUG: {
        if ("layout/layout_dev_body_plug_0".equals(tag)) {
          return new LayoutDevBodyPlugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_plug is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYSECURITY: {
        if ("layout/layout_dev_body_security_0".equals(tag)) {
          return new LayoutDevBodySecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_security is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYWUHENG: {
        if ("layout/layout_dev_body_wu_heng_0".equals(tag)) {
          return new LayoutDevBodyWuHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_wu_heng is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVBODYYSCAMERA: {
        if ("layout/layout_dev_body_ys_camera_0".equals(tag)) {
          return new LayoutDevBodyYsCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_body_ys_camera is invalid. Received: " + tag);
      }
      // The device control layouts 132 to 142 are single-view as well. None of them appears in the
      // View[] overload.
      case LAYOUT_LAYOUTDEVCONTROLAIR: {
        if ("layout/layout_dev_control_air_0".equals(tag)) {
          return new LayoutDevControlAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_air is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLAIRSWITCH: {
        if ("layout/layout_dev_control_air_switch_0".equals(tag)) {
          return new LayoutDevControlAirSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_air_switch is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLCLOTHESHORSE: {
        if ("layout/layout_dev_control_clotheshorse_0".equals(tag)) {
          return new LayoutDevControlClotheshorseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_clotheshorse is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLCURTAIN: {
        if ("layout/layout_dev_control_curtain_0".equals(tag)) {
          return new LayoutDevControlCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_curtain is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLIRLIGHTSENSOR: {
        if ("layout/layout_dev_control_ir_light_sensor_0".equals(tag)) {
          return new LayoutDevControlIrLightSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_ir_light_sensor is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLLIGHT: {
        if ("layout/layout_dev_control_light_0".equals(tag)) {
          return new LayoutDevControlLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_light is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLMUSIC: {
        if ("layout/layout_dev_control_music_0".equals(tag)) {
          return new LayoutDevControlMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_music is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLOCCUPANCYSENSOR: {
        if ("layout/layout_dev_control_occupancy_sensor_0".equals(tag)) {
          return new LayoutDevControlOccupancySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_occupancy_sensor is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLPLUG: {
        if ("layout/layout_dev_control_plug_0".equals(tag)) {
          return new LayoutDevControlPlugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_plug is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLWUHENG: {
        if ("layout/layout_dev_control_wu_heng_0".equals(tag)) {
          return new LayoutDevControlWuHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_wu_heng is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVCONTROLYSCAMERA: {
        if ("layout/layout_dev_control_ys_camera_0".equals(tag)) {
          return new LayoutDevControlYsCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_control_ys_camera is invalid. Received: " + tag);
      }
      // Numbered 143, so (143 - 1) / 50 = 2 keeps it here. The resource name
      // layout_dev_menu_air_box sorts before layout_device_sort, which is why this layout gets the
      // lower number.
      case LAYOUT_LAYOUTDEVMENUAIRBOX: {
        if ("layout/layout_dev_menu_air_box_0".equals(tag)) {
          return new LayoutDevMenuAirBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_air_box is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVMENUIR: {
        if ("layout/layout_dev_menu_ir_0".equals(tag)) {
          return new LayoutDevMenuIrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_ir is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVMENULOCK: {
        if ("layout/layout_dev_menu_lock_0".equals(tag)) {
          return new LayoutDevMenuLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_lock is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVMENUMUSIC: {
        if ("layout/layout_dev_menu_music_0".equals(tag)) {
          return new LayoutDevMenuMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_music is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVMENUYSCAMERA: {
        if ("layout/layout_dev_menu_ys_camera_0".equals(tag)) {
          return new LayoutDevMenuYsCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_menu_ys_camera is invalid. Received: " + tag);
      }
      // layout_dev_setting and its curtain and ir variants (148 to 150) are the last cases of
      // block 2. The remaining dev_setting layouts continue from 151 in
      // internalGetViewDataBinding3, because the block boundary falls in the middle of this group.
      case LAYOUT_LAYOUTDEVSETTING: {
        if ("layout/layout_dev_setting_0".equals(tag)) {
          return new LayoutDevSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGCURTAIN: {
        if ("layout/layout_dev_setting_curtain_0".equals(tag)) {
          return new LayoutDevSettingCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_curtain is invalid. Received: " + tag);
      }
      // Number 150 is the last of block 2, since (150 - 1) / 50 = 2.
      case LAYOUT_LAYOUTDEVSETTINGIR: {
        if ("layout/layout_dev_setting_ir_0".equals(tag)) {
          return new LayoutDevSettingIrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_ir is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101..150.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 175, the smallest block with 25 cases. Eleven of
   * them, 161, 162 and 164 to 172, take a View array and wrap the single root.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 151 is the first number here, since (151 - 1) / 50 = 3.
      case LAYOUT_LAYOUTDEVSETTINGLIGHT: {
        if ("layout/layout_dev_setting_light_0".equals(tag)) {
          return new LayoutDevSettingLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_light is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGLOCK: {
        if ("layout/layout_dev_setting_lock_0".equals(tag)) {
          return new LayoutDevSettingLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_lock is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGOCCUPANCYSENSOR: {
        if ("layout/layout_dev_setting_occupancy_sensor_0".equals(tag)) {
          return new LayoutDevSettingOccupancySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_occupancy_sensor is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGPANEL: {
        if ("layout/layout_dev_setting_panel_0".equals(tag)) {
          return new LayoutDevSettingPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_panel is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGPLUG: {
        if ("layout/layout_dev_setting_plug_0".equals(tag)) {
          return new LayoutDevSettingPlugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_plug is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGRTU: {
        if ("layout/layout_dev_setting_rtu_0".equals(tag)) {
          return new LayoutDevSettingRtuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_rtu is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGSECURITY: {
        if ("layout/layout_dev_setting_security_0".equals(tag)) {
          return new LayoutDevSettingSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_security is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGSOUNDLIGHT: {
        if ("layout/layout_dev_setting_sound_light_0".equals(tag)) {
          return new LayoutDevSettingSoundLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_sound_light is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGWUHENG: {
        if ("layout/layout_dev_setting_wu_heng_0".equals(tag)) {
          return new LayoutDevSettingWuHengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_wu_heng is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDEVSETTINGYSCAMERA: {
        if ("layout/layout_dev_setting_ys_camera_0".equals(tag)) {
          return new LayoutDevSettingYsCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dev_setting_ys_camera is invalid. Received: " + tag);
      }
      // 161 sits by value between the 160 and 162 cases, where it falls in resource-name order.
      case  LAYOUT_LAYOUTDEVICESORT: {
        if ("layout/layout_device_sort_0".equals(tag)) {
          return new LayoutDeviceSortBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_device_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMITEM: {
        if ("layout/layout_form_item_0".equals(tag)) {
          return new LayoutFormItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_form_item is invalid. Received: " + tag);
      }
      // 163 is single-view, which is why the View[] overload's block-3 list skips from 162 to 164.
      case LAYOUT_LAYOUTIRAIRSCREEN: {
        if ("layout/layout_ir_air_screen_0".equals(tag)) {
          return new LayoutIrAirScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ir_air_screen is invalid. Received: " + tag);
      }
      // The param layouts 164 to 169 all wrap the view, and all have array cases in the other
      // overload.
      case  LAYOUT_LAYOUTPARAMDEVICE: {
        if ("layout/layout_param_device_0".equals(tag)) {
          return new LayoutParamDeviceBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARAMDEVICEEDIT: {
        if ("layout/layout_param_device_edit_0".equals(tag)) {
          return new LayoutParamDeviceEditBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_device_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARAMGATEWAY: {
        if ("layout/layout_param_gateway_0".equals(tag)) {
          return new LayoutParamGatewayBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_gateway is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARAMLINKAGE: {
        if ("layout/layout_param_linkage_0".equals(tag)) {
          return new LayoutParamLinkageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_linkage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARAMREALDEVICE: {
        if ("layout/layout_param_real_device_0".equals(tag)) {
          return new LayoutParamRealDeviceBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_real_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARAMSCENE: {
        if ("layout/layout_param_scene_0".equals(tag)) {
          return new LayoutParamSceneBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_param_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIGGERAIRQUALITY: {
        if ("layout/layout_trigger_air_quality_0".equals(tag)) {
          return new LayoutTriggerAirQualityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_trigger_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIGGERLOCK: {
        if ("layout/layout_trigger_lock_0".equals(tag)) {
          return new LayoutTriggerLockBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_trigger_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIGGERSECURITY: {
        if ("layout/layout_trigger_security_0".equals(tag)) {
          return new LayoutTriggerSecurityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_trigger_security is invalid. Received: " + tag);
      }
      // Numbers 173 to 175 go back to single-view constructors and have no array cases.
      case LAYOUT_LAYOUTTYPEVALUE: {
        if ("layout/layout_type_value_0".equals(tag)) {
          return new LayoutTypeValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_value is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTVALVEVALUE: {
        if ("layout/layout_valve_value_0".equals(tag)) {
          return new LayoutValveValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valve_value is invalid. Received: " + tag);
      }
      // 175 is the highest number, and (175 - 1) / 50 = 3 keeps it in this method.
      case LAYOUT_LAYOUTYSCLOUDOPERATEDIALOG: {
        if ("layout/layout_ys_cloud_operate_dialog_0".equals(tag)) {
          return new LayoutYsCloudOperateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ys_cloud_operate_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151..175.
    return null;
  }

  /**
   * Returns a binding for a layout whose binding takes several root views, using the first view's
   * tag to confirm the layout. Only the 22 array-constructed layouts have cases here. Any other
   * known layout, including every number from 1 to 50, ends in null, as do unknown ids and a null
   * or empty array. For a known layout, a missing or wrong tag on the first view throws, as in the
   * single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to take a tag from. Returning null here comes before
    // views[0] could throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup, and the same 0-for-missing rule, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the binding
      // without inspection. A null element at index 0 throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The same zero-based block split applies; number 161 gives 160 / 50 = 3.
      int localizedLayoutIdInc = localizedLayoutId - 1;
      switch(localizedLayoutIdInc / 50) {
        // No layout numbered 1 to 50 takes a view array, so block 0 has nothing to build and
        // breaks out to return null.
        case 0: {
          break;
        }
        // Block 1 holds the six action layouts 95 to 100. Other numbers from 51 to 100 fall out of
        // the inner switch to the break below.
        case 1: {
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTACTIONAIR: {
              if ("layout/layout_action_air_0".equals(tag)) {
                // The caller's array itself is handed to the binding, so its length and order
                // become the binding's roots.
                return new LayoutActionAirBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_air is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIONCLOTHESHORSE: {
              if ("layout/layout_action_clotheshorse_0".equals(tag)) {
                return new LayoutActionClotheshorseBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_clotheshorse is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIONCURTAIN: {
              if ("layout/layout_action_curtain_0".equals(tag)) {
                return new LayoutActionCurtainBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_curtain is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIONFRESH: {
              if ("layout/layout_action_fresh_0".equals(tag)) {
                return new LayoutActionFreshBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_fresh is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIONHEAT: {
              if ("layout/layout_action_heat_0".equals(tag)) {
                return new LayoutActionHeatBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_heat is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIONIR: {
              if ("layout/layout_action_ir_0".equals(tag)) {
                return new LayoutActionIrBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_ir is invalid. Received: " + tag);
            }
          }
          // Without this break, a block-1 number with no case would fall through into the block-2
          // switch. For example, 85 gives (85 - 1) / 50 = 1, finds no case, and stops here before
          // reaching return null.
          break;
        }
        // Block 2 has five array layouts: 101 to 103, 105 and 106.
        case 2: {
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTACTIONLIGHT: {
              if ("layout/layout_action_light_0".equals(tag)) {
                return new LayoutActionLightBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_light is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIONMUSIC: {
              if ("layout/layout_action_music_0".equals(tag)) {
                return new LayoutActionMusicBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_music is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIONWUHENG: {
              if ("layout/layout_action_wuheng_0".equals(tag)) {
                return new LayoutActionWuhengBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_action_wuheng is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHANNELINPUT: {
              if ("layout/layout_channel_input_0".equals(tag)) {
                return new LayoutChannelInputBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_channel_input is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHANNELITEM: {
              if ("layout/layout_channel_item_0".equals(tag)) {
                return new LayoutChannelItemBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_channel_item is invalid. Received: " + tag);
            }
          }
          // Keeps a block-2 miss, such as 107, from falling into the block-3 switch.
          break;
        }
        // Block 3 has eleven array layouts: 161, 162 and 164 to 172.
        case 3: {
          switch(localizedLayoutId) {
            // Worked example: a view array tagged "layout/layout_device_sort_0" with layoutId
            // R.layout.layout_device_sort looks up 161. Then (161 - 1) / 50 = 3, and the call
            // lands in this case.
            case  LAYOUT_LAYOUTDEVICESORT: {
              if ("layout/layout_device_sort_0".equals(tag)) {
                return new LayoutDeviceSortBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_device_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFORMITEM: {
              if ("layout/layout_form_item_0".equals(tag)) {
                return new LayoutFormItemBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_form_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPARAMDEVICE: {
              if ("layout/layout_param_device_0".equals(tag)) {
                return new LayoutParamDeviceBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_param_device is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPARAMDEVICEEDIT: {
              if ("layout/layout_param_device_edit_0".equals(tag)) {
                return new LayoutParamDeviceEditBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_param_device_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPARAMGATEWAY: {
              if ("layout/layout_param_gateway_0".equals(tag)) {
                return new LayoutParamGatewayBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_param_gateway is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPARAMLINKAGE: {
              if ("layout/layout_param_linkage_0".equals(tag)) {
                return new LayoutParamLinkageBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_param_linkage is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPARAMREALDEVICE: {
              if ("layout/layout_param_real_device_0".equals(tag)) {
                return new LayoutParamRealDeviceBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_param_real_device is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPARAMSCENE: {
              if ("layout/layout_param_scene_0".equals(tag)) {
                return new LayoutParamSceneBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_param_scene is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRIGGERAIRQUALITY: {
              if ("layout/layout_trigger_air_quality_0".equals(tag)) {
                return new LayoutTriggerAirQualityBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_trigger_air_quality is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRIGGERLOCK: {
              if ("layout/layout_trigger_lock_0".equals(tag)) {
                return new LayoutTriggerLockBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_trigger_lock is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRIGGERSECURITY: {
              if ("layout/layout_trigger_security_0".equals(tag)) {
                return new LayoutTriggerSecurityBindingImpl(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_trigger_security is invalid. Received: " + tag);
            }
          }
          // This is the last block; its break leads to the same return null as the others.
          break;
        }
      }
    }
    // Null here means either an unknown layout id or a known layout whose binding is built from a
    // single view.
    return null;
  }

  /**
   * Maps a root tag such as "layout/activity_login_0" back to its layout resource id. It returns 0
   * when the tag is null or is not one of this module's 175 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before touching InnerLayoutIdLookup avoids initializing that class, and
    // running its 175 puts, for a call that could never match.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the map is built on
    // demand rather than when this mapper class loads. The JVM runs that initializer once, even if
    // first calls overlap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which would throw NullPointerException if unboxed straight into
    // the int result. The test turns it into 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids 0 to 9 have names; any
   * other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed on as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts can appear next to this module's. The data binding runtime
   * consults them too, so a layout id this mapper returns null for can still be resolved by one of
   * them. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixdavo.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by id. As a nested class, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the ten entries below, ids 0 through 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all", which the data binding library uses to mean every property changed. The
      // other names follow in alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "fragment");
      sKeys.put(4, "hasColor");
      sKeys.put(5, "hasLevel");
      sKeys.put(6, "isMainAccount");
      sKeys.put(7, "isWorker");
      sKeys.put(8, "view");
      // viewModel has the highest id, 9. An eleventh entry would exceed the initial size of 10 and
      // make the SparseArray grow.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Maps each accepted tag string to its R.layout id, for getLayoutId. Its keys must stay
   * identical to the literals in the switch cases, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 175 makes HashMap allocate 256 buckets with a resize threshold of 256
     * × 0.75 = 192. The 175 puts therefore finish without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(175);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same form every case compares
      // against.
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_add_device_list_0", R.layout.activity_add_device_list);
      sKeys.put("layout/activity_add_floor_0", R.layout.activity_add_floor);
      sKeys.put("layout/activity_add_gateway_0", R.layout.activity_add_gateway);
      sKeys.put("layout/activity_add_gateway_guide_0", R.layout.activity_add_gateway_guide);
      sKeys.put("layout/activity_add_zone_0", R.layout.activity_add_zone);
      sKeys.put("layout/activity_air_switch_list_0", R.layout.activity_air_switch_list);
      sKeys.put("layout/activity_air_switch_time_0", R.layout.activity_air_switch_time);
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_auto_add_device_0", R.layout.activity_auto_add_device);
      sKeys.put("layout/activity_auto_scan_device_0", R.layout.activity_auto_scan_device);
      sKeys.put("layout/activity_calibration_0", R.layout.activity_calibration);
      sKeys.put("layout/activity_condition_type_0", R.layout.activity_condition_type);
      sKeys.put("layout/activity_config_code485_0", R.layout.activity_config_code485);
      sKeys.put("layout/activity_curtain_measure_0", R.layout.activity_curtain_measure);
      sKeys.put("layout/activity_device_0", R.layout.activity_device);
      sKeys.put("layout/activity_device_485_config_0", R.layout.activity_device_485_config);
      sKeys.put("layout/activity_device_add_helper_0", R.layout.activity_device_add_helper);
      sKeys.put("layout/activity_device_category_0", R.layout.activity_device_category);
      sKeys.put("layout/activity_electric_quantity_0", R.layout.activity_electric_quantity);
      sKeys.put("layout/activity_gateway_setting_0", R.layout.activity_gateway_setting);
      sKeys.put("layout/activity_gw_setting_detail_0", R.layout.activity_gw_setting_detail);
      sKeys.put("layout/activity_helper_and_setting_0", R.layout.activity_helper_and_setting);
      sKeys.put("layout/activity_ir_0", R.layout.activity_ir);
      sKeys.put("layout/activity_ir_brand_0", R.layout.activity_ir_brand);
      sKeys.put("layout/activity_ir_key_0", R.layout.activity_ir_key);
      sKeys.put("layout/activity_ir_match_0", R.layout.activity_ir_match);
      sKeys.put("layout/activity_ir_more_key_0", R.layout.activity_ir_more_key);
      sKeys.put("layout/activity_ir_save_0", R.layout.activity_ir_save);
      sKeys.put("layout/activity_ir_study_0", R.layout.activity_ir_study);
      sKeys.put("layout/activity_ir_study_key_0", R.layout.activity_ir_study_key);
      sKeys.put("layout/activity_ir_type_0", R.layout.activity_ir_type);
      sKeys.put("layout/activity_light_mode_0", R.layout.activity_light_mode);
      sKeys.put("layout/activity_linkage_device_0", R.layout.activity_linkage_device);
      sKeys.put("layout/activity_linkage_environment_0", R.layout.activity_linkage_environment);
      sKeys.put("layout/activity_lock_time_limit_0", R.layout.activity_lock_time_limit);
      sKeys.put("layout/activity_lock_user_info_0", R.layout.activity_lock_user_info);
      sKeys.put("layout/activity_lock_user_manager_0", R.layout.activity_lock_user_manager);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_adjust_0", R.layout.activity_login_adjust);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_not_disturb_list_0", R.layout.activity_not_disturb_list);
      sKeys.put("layout/activity_not_disturb_time_0", R.layout.activity_not_disturb_time);
      sKeys.put("layout/activity_occupancy_record_0", R.layout.activity_occupancy_record);
      sKeys.put("layout/activity_panel_set_0", R.layout.activity_panel_set);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_plug_time_0", R.layout.activity_plug_time);
      sKeys.put("layout/activity_privacy_agreement_0", R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_rgb_mode_0", R.layout.activity_rgb_mode);
      sKeys.put("layout/activity_rtu_list_0", R.layout.activity_rtu_list);
      sKeys.put("layout/activity_rtu_param_set_0", R.layout.activity_rtu_param_set);
      sKeys.put("layout/activity_save_air_switch_time_0", R.layout.activity_save_air_switch_time);
      sKeys.put("layout/activity_save_complete_0", R.layout.activity_save_complete);
      sKeys.put("layout/activity_save_device_0", R.layout.activity_save_device);
      sKeys.put("layout/activity_save_linkage_0", R.layout.activity_save_linkage);
      sKeys.put("layout/activity_save_plug_time_0", R.layout.activity_save_plug_time);
      sKeys.put("layout/activity_save_scene_0", R.layout.activity_save_scene);
      sKeys.put("layout/activity_save_security_scene_0", R.layout.activity_save_security_scene);
      sKeys.put("layout/activity_save_wifi_device_0", R.layout.activity_save_wifi_device);
      sKeys.put("layout/activity_security_setting_0", R.layout.activity_security_setting);
      sKeys.put("layout/activity_select_bind_device_0", R.layout.activity_select_bind_device);
      sKeys.put("layout/activity_select_bind_scene_0", R.layout.activity_select_bind_scene);
      sKeys.put("layout/activity_select_channel_0", R.layout.activity_select_channel);
      sKeys.put("layout/activity_select_gw_0", R.layout.activity_select_gw);
      sKeys.put("layout/activity_select_icon_0", R.layout.activity_select_icon);
      sKeys.put("layout/activity_select_rtu_0", R.layout.activity_select_rtu);
      sKeys.put("layout/activity_select_scene_0", R.layout.activity_select_scene);
      sKeys.put("layout/activity_select_scene_image_0", R.layout.activity_select_scene_image);
      sKeys.put("layout/activity_set_action_0", R.layout.activity_set_action);
      sKeys.put("layout/activity_set_environment_0", R.layout.activity_set_environment);
      sKeys.put("layout/activity_set_gateway_wifi_0", R.layout.activity_set_gateway_wifi);
      sKeys.put("layout/activity_set_trigger_0", R.layout.activity_set_trigger);
      sKeys.put("layout/activity_task_type_0", R.layout.activity_task_type);
      sKeys.put("layout/activity_time_condition_0", R.layout.activity_time_condition);
      sKeys.put("layout/activity_unlock_record_0", R.layout.activity_unlock_record);
      sKeys.put("layout/activity_valve_info_0", R.layout.activity_valve_info);
      sKeys.put("layout/activity_ys_add_0", R.layout.activity_ys_add);
      sKeys.put("layout/activity_ys_add_guide_0", R.layout.activity_ys_add_guide);
      sKeys.put("layout/activity_ys_history_0", R.layout.activity_ys_history);
      sKeys.put("layout/activity_ys_search_0", R.layout.activity_ys_search);
      sKeys.put("layout/activity_ys_wifi_config_0", R.layout.activity_ys_wifi_config);
      sKeys.put("layout/activity_ys_wifi_help_0", R.layout.activity_ys_wifi_help);
      sKeys.put("layout/activity_zone_manager_0", R.layout.activity_zone_manager);
      sKeys.put("layout/dialog_remote_search_0", R.layout.dialog_remote_search);
      sKeys.put("layout/dialog_repeat_0", R.layout.dialog_repeat);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_scene_or_linkage_0", R.layout.fragment_scene_or_linkage);
      sKeys.put("layout/include_air_switch_control_footer_0", R.layout.include_air_switch_control_footer);
      sKeys.put("layout/include_device_setting_panel_routine_0", R.layout.include_device_setting_panel_routine);
      sKeys.put("layout/include_device_setting_routine_0", R.layout.include_device_setting_routine);
      sKeys.put("layout/include_scene_add_footer_0", R.layout.include_scene_add_footer);
      sKeys.put("layout/include_scene_add_group_header_0", R.layout.include_scene_add_group_header);
      sKeys.put("layout/include_scene_add_header_0", R.layout.include_scene_add_header);
      // This key is also the tag both getDataBinder overloads check for layout 95, so it serves
      // the single-view and the array path alike.
      sKeys.put("layout/layout_action_air_0", R.layout.layout_action_air);
      sKeys.put("layout/layout_action_clotheshorse_0", R.layout.layout_action_clotheshorse);
      sKeys.put("layout/layout_action_curtain_0", R.layout.layout_action_curtain);
      sKeys.put("layout/layout_action_fresh_0", R.layout.layout_action_fresh);
      sKeys.put("layout/layout_action_heat_0", R.layout.layout_action_heat);
      sKeys.put("layout/layout_action_ir_0", R.layout.layout_action_ir);
      sKeys.put("layout/layout_action_light_0", R.layout.layout_action_light);
      sKeys.put("layout/layout_action_music_0", R.layout.layout_action_music);
      sKeys.put("layout/layout_action_wuheng_0", R.layout.layout_action_wuheng);
      sKeys.put("layout/layout_air_code_config_0", R.layout.layout_air_code_config);
      sKeys.put("layout/layout_channel_input_0", R.layout.layout_channel_input);
      sKeys.put("layout/layout_channel_item_0", R.layout.layout_channel_item);
      sKeys.put("layout/layout_channel_param_0", R.layout.layout_channel_param);
      sKeys.put("layout/layout_dev_body_air_0", R.layout.layout_dev_body_air);
      sKeys.put("layout/layout_dev_body_air_box_0", R.layout.layout_dev_body_air_box);
      sKeys.put("layout/layout_dev_body_air_switch_0", R.layout.layout_dev_body_air_switch);
      sKeys.put("layout/layout_dev_body_clotheshorse_0", R.layout.layout_dev_body_clotheshorse);
      sKeys.put("layout/layout_dev_body_curtain_0", R.layout.layout_dev_body_curtain);
      sKeys.put("layout/layout_dev_body_fresh_0", R.layout.layout_dev_body_fresh);
      sKeys.put("layout/layout_dev_body_gas_manipulator_0", R.layout.layout_dev_body_gas_manipulator);
      sKeys.put("layout/layout_dev_body_heat_0", R.layout.layout_dev_body_heat);
      sKeys.put("layout/layout_dev_body_ir_air_0", R.layout.layout_dev_body_ir_air);
      sKeys.put("layout/layout_dev_body_ir_air_no_state_0", R.layout.layout_dev_body_ir_air_no_state);
      sKeys.put("layout/layout_dev_body_ir_box_0", R.layout.layout_dev_body_ir_box);
      sKeys.put("layout/layout_dev_body_ir_dvd_0", R.layout.layout_dev_body_ir_dvd);
      sKeys.put("layout/layout_dev_body_ir_light_sensor_0", R.layout.layout_dev_body_ir_light_sensor);
      sKeys.put("layout/layout_dev_body_ir_study_device_0", R.layout.layout_dev_body_ir_study_device);
      sKeys.put("layout/layout_dev_body_ir_tv_0", R.layout.layout_dev_body_ir_tv);
      sKeys.put("layout/layout_dev_body_light_0", R.layout.layout_dev_body_light);
      sKeys.put("layout/layout_dev_body_lock_0", R.layout.layout_dev_body_lock);
      sKeys.put("layout/layout_dev_body_music_0", R.layout.layout_dev_body_music);
      sKeys.put("layout/layout_dev_body_occupancy_sensor_0", R.layout.layout_dev_body_occupancy_sensor);
      sKeys.put("layout/layout_dev_body_one_key_0", R.layout.layout_dev_body_one_key);
      sKeys.put("layout/layout_dev_body_plug_0", R.layout.layout_dev_body_plug);
      sKeys.put("layout/layout_dev_body_security_0", R.layout.layout_dev_body_security);
      sKeys.put("layout/layout_dev_body_wu_heng_0", R.layout.layout_dev_body_wu_heng);
      sKeys.put("layout/layout_dev_body_ys_camera_0", R.layout.layout_dev_body_ys_camera);
      sKeys.put("layout/layout_dev_control_air_0", R.layout.layout_dev_control_air);
      sKeys.put("layout/layout_dev_control_air_switch_0", R.layout.layout_dev_control_air_switch);
      sKeys.put("layout/layout_dev_control_clotheshorse_0", R.layout.layout_dev_control_clotheshorse);
      sKeys.put("layout/layout_dev_control_curtain_0", R.layout.layout_dev_control_curtain);
      sKeys.put("layout/layout_dev_control_ir_light_sensor_0", R.layout.layout_dev_control_ir_light_sensor);
      sKeys.put("layout/layout_dev_control_light_0", R.layout.layout_dev_control_light);
      sKeys.put("layout/layout_dev_control_music_0", R.layout.layout_dev_control_music);
      sKeys.put("layout/layout_dev_control_occupancy_sensor_0", R.layout.layout_dev_control_occupancy_sensor);
      sKeys.put("layout/layout_dev_control_plug_0", R.layout.layout_dev_control_plug);
      sKeys.put("layout/layout_dev_control_wu_heng_0", R.layout.layout_dev_control_wu_heng);
      sKeys.put("layout/layout_dev_control_ys_camera_0", R.layout.layout_dev_control_ys_camera);
      sKeys.put("layout/layout_dev_menu_air_box_0", R.layout.layout_dev_menu_air_box);
      sKeys.put("layout/layout_dev_menu_ir_0", R.layout.layout_dev_menu_ir);
      sKeys.put("layout/layout_dev_menu_lock_0", R.layout.layout_dev_menu_lock);
      sKeys.put("layout/layout_dev_menu_music_0", R.layout.layout_dev_menu_music);
      sKeys.put("layout/layout_dev_menu_ys_camera_0", R.layout.layout_dev_menu_ys_camera);
      sKeys.put("layout/layout_dev_setting_0", R.layout.layout_dev_setting);
      sKeys.put("layout/layout_dev_setting_curtain_0", R.layout.layout_dev_setting_curtain);
      sKeys.put("layout/layout_dev_setting_ir_0", R.layout.layout_dev_setting_ir);
      sKeys.put("layout/layout_dev_setting_light_0", R.layout.layout_dev_setting_light);
      sKeys.put("layout/layout_dev_setting_lock_0", R.layout.layout_dev_setting_lock);
      sKeys.put("layout/layout_dev_setting_occupancy_sensor_0", R.layout.layout_dev_setting_occupancy_sensor);
      sKeys.put("layout/layout_dev_setting_panel_0", R.layout.layout_dev_setting_panel);
      sKeys.put("layout/layout_dev_setting_plug_0", R.layout.layout_dev_setting_plug);
      sKeys.put("layout/layout_dev_setting_rtu_0", R.layout.layout_dev_setting_rtu);
      sKeys.put("layout/layout_dev_setting_security_0", R.layout.layout_dev_setting_security);
      sKeys.put("layout/layout_dev_setting_sound_light_0", R.layout.layout_dev_setting_sound_light);
      sKeys.put("layout/layout_dev_setting_wu_heng_0", R.layout.layout_dev_setting_wu_heng);
      sKeys.put("layout/layout_dev_setting_ys_camera_0", R.layout.layout_dev_setting_ys_camera);
      // Listed in resource-name order, after the dev_ layouts, matching its number 161 rather than
      // where its constant is declared.
      sKeys.put("layout/layout_device_sort_0", R.layout.layout_device_sort);
      sKeys.put("layout/layout_form_item_0", R.layout.layout_form_item);
      sKeys.put("layout/layout_ir_air_screen_0", R.layout.layout_ir_air_screen);
      sKeys.put("layout/layout_param_device_0", R.layout.layout_param_device);
      sKeys.put("layout/layout_param_device_edit_0", R.layout.layout_param_device_edit);
      sKeys.put("layout/layout_param_gateway_0", R.layout.layout_param_gateway);
      sKeys.put("layout/layout_param_linkage_0", R.layout.layout_param_linkage);
      sKeys.put("layout/layout_param_real_device_0", R.layout.layout_param_real_device);
      sKeys.put("layout/layout_param_scene_0", R.layout.layout_param_scene);
      sKeys.put("layout/layout_trigger_air_quality_0", R.layout.layout_trigger_air_quality);
      sKeys.put("layout/layout_trigger_lock_0", R.layout.layout_trigger_lock);
      sKeys.put("layout/layout_trigger_security_0", R.layout.layout_trigger_security);
      sKeys.put("layout/layout_type_value_0", R.layout.layout_type_value);
      sKeys.put("layout/layout_valve_value_0", R.layout.layout_valve_value);
      // This is the 175th and last key, so the map has one entry per LAYOUT_ constant.
      sKeys.put("layout/layout_ys_cloud_operate_dialog_0", R.layout.layout_ys_cloud_operate_dialog);
    }
  }
}
