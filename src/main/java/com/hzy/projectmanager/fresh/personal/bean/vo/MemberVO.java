package com.hzy.projectmanager.fresh.personal.bean.vo;

import java.util.List;

import lombok.Data;

@Data
public class MemberVO {

    //会员有效期
    private String memberExpireTime;

    //年龄
    private String memberAge;

    //会员证件号
    private String idCard;

    //供应商 或者 采购商名称
    private String companyName;

    //籍贯
    private String memberNative;

    //最近登录地地址
    private MemberAddressVO memberAddressVO;

    //头像
    private String accountHeader;

    //对公账号ID
    private String bussId;

    //公司电话
    private String companyPhone;

    //会员id
    private String id;

    //营业执照扫描件
    private String companyLicense;

    //会员编号
    private String memberCode;

    private String memberIssueDepartment;

    //昵称
    private String nickName;

    //账号类型
    private Integer accountType;

    //卡片/vip编号
    private String vipId;

    //卡片过期日期
    private String memberCardExp;

    //支付密码状态
    private Integer payPasswordStatus;

    //会员手机号
    private String phone;

    //数据的来源
    private Integer dataSource;

    //状态
    private Integer status;

    private String idCardName;

    //供应商登录
    private Integer supplierLogin;

    //是否启用
    private Integer enabled;

    //是否删除
    private Integer isDeleted;

    //是否绑定银行账户
    private Integer bandBank;

    private Integer identity;

    //会员的民族
    private String memberNation;

    //会员星级
    private String memberStarLevel;

    //公司的营业范围
    private String companyScope;

    //统一社会信用代码
    private String companyOrgCode;

    //认证时间
    private String authenticationDate;

    //会员级别
    private String memberLevel;

    //性别: 1 男  2 女  其他 保密
    private String sex;

    /**
     * 性别字符串
     */
    private String sexStr;

    //卡片签发地
    private String memberCardIssue;

    //更新人
    private String updateUser;

    //更新时间
    private String updateTime;

    //身份证正面照
    private String idCardFront;

    private String bussStatus;

    //角色id
    private List<?> roleIds;

    //所属的部门
    private String createDept;

    //绑定的手机号码
    private String accountPhone;

    //会员创建时间
    private String createTime;

    //出生日期
    private String birthdayDate;

    //创建人
    private String createUser;

    //采购商登录
    private Integer purchaserLogin;

    //账号密码
    private String accountPassword;

    //支付密码
    private String payPassword;

    //身份证反面照
    private String idCardBack;

    //账户
    private String account;

    private String optId;

    private String remarks;

    //验证码
    private String verifyCode;

    //会员身份认证是否通过
    private Boolean ifAuthPassed;

    // 由 sex 推导显示文字，不读取 sexStr 字段
    public String getSexStr() {
        // Only the strings "1" and "2" are matched; null, empty or any other value, including the
        // integer-looking " 1", falls through to the last branch.
        if ("1".equals(sex)) {
            // Unicode escapes keep the source ASCII-only, so the result does not depend on the
            // file encoding used at build time.
            return "\u7537";
        }
        if ("2".equals(sex)) {
            return "\u5973";
        }
        return "\u4fdd\u5bc6";
    }
}
