/*
 * Holds member request paths: verify codes, tenant and profile info, balance and account flow,
 * admin and status checks, license and ID card uploads, personal and business authentication, menu
 * permissions, scores, avatar upload and VIP level. Most sit under /api/rs-member-service/ecomm.
 * The score, vendor map, avatar and VIP paths point at other services and have no leading slash.
 */
package com.hzy.module_network.api.manage;

/**
 * MEMBER_LICENSE_UPLOAD and MEMBER_UPLOAD_ID_CARD hold the same strings as AuthAPI's
 * AUTH_UPLOAD_LICENSE and AUTH_UPLOAD_ID_CARD, so both names reach one endpoint.
 */
public interface MemberAPI {

    /**
     * 发送验证码 /ecomm/memberInfo/send-verifyCode
     */
    String MEMBER_SEND_VERIFY_CODE = "/api/rs-member-service/ecomm/memberInfo/send-verifyCode";

    /**
     * [获取可获取用户企业信息]
     */
    String MEMBER_TENANT = "/api/rs-member-service/ecomm/memberInfo/tenant";

    /**
     * [获取用户信息-网络接口]
     */
    String MEMBER_DETAIL = "/api/rs-member-service/ecomm/memberInfo/detail";

    /**
     * [获取用户账户余额-网络接口]
     */
    String MEMBER_ACCOUNT_BALANCE = "/api/rs-member-service/ecomm/memberAccount/accountBalance";

    /**
     * [保存用户信息-网络接口]
     */
    String MEMBER_DETAIL_SAVE = "/api/rs-member-service/ecomm/memberInfo/app/saveMemberInfo";

    /**
     * [获取用户账户流水-网络接口]
     */
    String MEMBER_ACCOUNT_FLOW_PAGE = "/api/rs-member-service/ecomm/memberAccountFlow/page";

    /**
     * [用户是否是管理员身份-网络接口]
     */
    String MEMBER_IS_ADMIN = "/api/rs-member-service/ecomm/memberInfo/isAdmin";

    /**
     * [获取用户状态-网络接口]
     */
    String MEMBER_STATUS = "/api/rs-member-service/ecomm/memberInfo/member_status";

    /**
     * [上传营业执照-网络接口]
     */
    String MEMBER_LICENSE_UPLOAD = "/api/rs-member-service/ecomm/memberInfo/license-upload";

    /**
     * [上传身份证-网络接口]
     */
    String MEMBER_UPLOAD_ID_CARD = "/api/rs-member-service/ecomm/memberInfo/memberIdCard-upload";

    /**
     * [提交用户认证-网络接口]
     */
    String MEMBER_SUBMIT_AUTH = "/api/rs-member-service/ecomm/memberInfo/submitAuth";

    /**
     * [提交用户企业认证-网络接口]
     */
    String MEMBER_SUBMIT_BUSINESS_AUTH = "/api/rs-member-service/ecomm/memberInfo/submitBusinessAuth";

    /**
     * [获取厂商身份信息-网络接口]
     */
    String MEMBER_VENDOR_CUS_MAP = "api/rs-cms-service/ecomm/cusMaps/detail";

    /**
     * appMenu
     * [获取用户的菜单权限-网络接口]
     */
    String MEMBER_MENU_AUTHORITY = "/api/rs-member-service/ecomm/centerRoleMenu/appMenu";

    /**
     * newAppMenu
     * [获取用户的菜单权限-网络接口,新的]
     */
    String MEMBER_MENU_AUTHORITY_NEW = "/api/rs-member-service/ecomm/centerRoleMenu/newAppMenu";

    /**
     * [获取四个单项得分-网络接口]
     */
    String MEMBER_BUSINESS_SCORE = "api/rs-cms-service/ecomm/task/app/businessScore";

    /**
     * eval/comprehensiveScore
     * [获取四个综合得分-网络接口]
     */
    String MEMBER_COMPREHENSIVE_SCORE = "api/rs-order-service/ecomm/orderEvaluate/eval/comprehensiveScore";

    /**
     * 上传头像
     */
    String MEMBER_AVATAR_UPLOAD = "api/huizhuyun-realname/realname-attachment/upload";

    /**
     * Path for the member's current VIP level in the membership service. It is the one entry here
     * with no description comment.
     */
    String MEMBER_VIP_LEVEL = "api/rs-membership-service/ecomm/front/viplevel/current";
}
