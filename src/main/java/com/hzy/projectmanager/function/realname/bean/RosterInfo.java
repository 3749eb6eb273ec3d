/*
 * Holds one roster entry as a flat set of nullable String fields and is Serializable, so a whole
 * entry can be passed as a single object. Identity in equals and hashCode rests only on name and
 * phone, so entries with the same pair collapse in hash-based collections whatever their other
 * fields hold. Ordering through compareTo looks only at the first character of headLetter and puts
 * '#' entries after all others. There is no validation anywhere; the long constructor assigns
 * every field by position, and the workRole accessors read and write the same field as the
 * roster_roster_type accessors.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

public class RosterInfo implements Comparable<RosterInfo>, Serializable {
    /**
     * Fixed at 1, so the serialized form is matched by this constant rather than by a value
     * computed from the class members.
     */
    private static final long serialVersionUID = 1L;

    private String roster_class_leader;//是否为班组长
    private String roster_politics_type;//政治面貌
    private String roster_bank_code;//银行卡号
    private String roster_age;//年龄
    private String roster_roster_type;//工种
    private String roster_bank_name;//银行名称
    private String roster_card_number;//银行账号
    private String roster_remarks;//备注
    private String bind_safetyHat;//安全帽ID

    public String getRoster_class_leader() {
        return roster_class_leader;
    }

    public void setRoster_class_leader(String roster_class_leader) {
        this.roster_class_leader = roster_class_leader;
    }

    public String getRoster_politics_type() {
        return roster_politics_type;
    }

    public void setRoster_politics_type(String roster_politics_type) {
        this.roster_politics_type = roster_politics_type;
    }

    public String getRoster_bank_code() {
        return roster_bank_code;
    }

    public void setRoster_bank_code(String roster_bank_code) {
        this.roster_bank_code = roster_bank_code;
    }


    /**
     * The same field is also read and written by getRoster_workRole and setRoster_workRole, so a
     * change through either pair shows up in the other.
     */
    public String getRoster_roster_type() {
        return roster_roster_type;
    }

    public void setRoster_roster_type(String roster_roster_type) {
        this.roster_roster_type = roster_roster_type;
    }

    public String getRoster_remarks() {
        return roster_remarks;
    }

    public void setRoster_remarks(String roster_remarks) {
        this.roster_remarks = roster_remarks;
    }

    public String getBind_safetyHat() {
        return bind_safetyHat;
    }

    public void setBind_safetyHat(String bind_safetyHat) {
        this.bind_safetyHat = bind_safetyHat;
    }

    /**
     * Every parameter is a String taken by position, so two swapped arguments still compile.
     * project_id comes before roster_credit in this list, and helmetID and bind_safetyHat are
     * separate fields that are both set here.
     */
    public RosterInfo(String roster_uuid, String roster_icon, String roster_name, String roster_sex, String roster_nation, String roster_birthday, String roster_identity, String roster_identity_img, String roster_cardno, String roster_phone, String roster_class, String roster_type, String roster_credential, String roster_credential_imgs, String roster_address, String roster_project, String project_id, String roster_credit, String headLetter, String helmetID, String roster_class_leader, String roster_grantOrg, String roster_cultureLevelType,
                      String roster_politics_type, String roster_bank_code, String roster_age, String roster_roster_type,
                      String roster_bank_name, String roster_card_number, String roster_remarks, String bind_safetyHat) {
        this.roster_uuid = roster_uuid;
        this.roster_icon = roster_icon;
        this.roster_name = roster_name;
        this.roster_sex = roster_sex;
        this.roster_nation = roster_nation;
        this.roster_birthday = roster_birthday;
        this.roster_identity = roster_identity;
        this.roster_identity_img = roster_identity_img;
        this.roster_cardno = roster_cardno;
        this.roster_phone = roster_phone;
        this.roster_class = roster_class;
        this.roster_type = roster_type;
        this.roster_credential = roster_credential;
        this.roster_credential_imgs = roster_credential_imgs;
        this.roster_address = roster_address;
        this.roster_project = roster_project;
        this.roster_credit = roster_credit;
        this.project_id = project_id;
        this.headLetter = headLetter;
        this.helmetID = helmetID;
        this.roster_class_leader = roster_class_leader;
        this.roster_grantOrg = roster_grantOrg;
        this.roster_cultureLevelType = roster_cultureLevelType;
        this.roster_politics_type = roster_politics_type;
        this.roster_bank_code = roster_bank_code;
        this.roster_age = roster_age;
        this.roster_roster_type = roster_roster_type;
        this.roster_bank_name = roster_bank_name;
        this.roster_card_number = roster_card_number;
        this.roster_remarks = roster_remarks;
        this.bind_safetyHat = bind_safetyHat;
    }

    /**
     * Leaves every field null; headLetter must be set before instances are sorted, because
     * compareTo reads its first character.
     */
    public RosterInfo() {
    }

    @Override
    public boolean equals(Object o) {
        boolean b = false;
        // A null argument or any other runtime class, subclasses included, falls through with b
        // still false.
        if (o != null && getClass() == o.getClass()) {
            if (this == o) {
                return true;
            } else {
                RosterInfo other = (RosterInfo) o;
                // A null name or phone equals only a null one.
                if ((getRoster_name() == null ? other.getRoster_name() == null : getRoster_name().equals(other.getRoster_name()))
                        && (getRoster_phone() == null ? other.getRoster_phone() == null : getRoster_phone().equals(other.getRoster_phone()))) {
                    b = true;
                }
            }
        }

        return b;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal entries get equal hashes. Example:
        // with a null name and phone "x", result is 0 and the hash is 31 * 0 + "x".hashCode().
        int result = getRoster_name() != null ? getRoster_name().hashCode() : 0;
        return 31 * result + (getRoster_phone() != null ? getRoster_phone().hashCode() : 0);
    }

    /**
     * Orders by the first character of headLetter only. Both headLetters must be non-null and
     * non-empty, or charAt throws. Entries with the same initial compare as 0 even when their
     * names or phones differ.
     */
    @Override
    public int compareTo(RosterInfo phoneListBean) {
        // A '#' entry ranks after every non-'#' entry and ties with another '#'. Example: '#'
        // against 'Z' returns 1, and 'Z' against '#' returns -1.
        if (getHeadLetter().charAt(0) == '#') {
            if (phoneListBean.getHeadLetter().charAt(0) == '#') {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (phoneListBean.getHeadLetter().charAt(0) == '#') {
                return -1;
            } else if (phoneListBean.getHeadLetter().charAt(0) > getHeadLetter().charAt(0)) {
                return -1;
            } else if (phoneListBean.getHeadLetter().charAt(0) == getHeadLetter().charAt(0)) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    private String roster_uuid;
    private String roster_icon;
    private String roster_name;
    private String roster_sex;
    private String roster_nation;
    private String roster_birthday;
    private String roster_identity;
    private String roster_identity_img;
    private String roster_cardno;
    /**
     * Together with roster_name, this is the only field that equals and hashCode look at.
     */
    private String roster_phone;
    private String roster_class;
    private String roster_type;
    private String roster_credential;
    private String roster_credential_imgs;
    private String roster_address;
    private String roster_project;
    private String project_id;
    private String roster_credit;
    /**
     * Its first character is the only sort key used by compareTo.
     */
    private String headLetter;
    private String helmetID;
    private String roster_grantOrg;
    private String roster_cultureLevelType;

    public String getRoster_uuid() {
        return roster_uuid;
    }

    public void setRoster_uuid(String roster_uuid) {
        this.roster_uuid = roster_uuid;
    }

    public String getRoster_icon() {
        return roster_icon;
    }

    public void setRoster_icon(String roster_icon) {
        this.roster_icon = roster_icon;
    }

    public String getRoster_name() {
        return roster_name;
    }

    public void setRoster_name(String roster_name) {
        this.roster_name = roster_name;
    }

    public String getRoster_sex() {
        return roster_sex;
    }

    public void setRoster_sex(String roster_sex) {
        this.roster_sex = roster_sex;
    }

    public String getRoster_nation() {
        return roster_nation;
    }

    public void setRoster_nation(String roster_nation) {
        this.roster_nation = roster_nation;
    }

    public String getRoster_birthday() {
        return roster_birthday;
    }

    public void setRoster_birthday(String roster_birthday) {
        this.roster_birthday = roster_birthday;
    }

    public String getRoster_identity() {
        return roster_identity;
    }

    public void setRoster_identity(String roster_identity) {
        this.roster_identity = roster_identity;
    }

    public String getRoster_cardno() {
        return roster_cardno;
    }

    public void setRoster_cardno(String roster_cardno) {
        this.roster_cardno = roster_cardno;
    }

    public String getRoster_phone() {
        return roster_phone;
    }

    public void setRoster_phone(String roster_phone) {
        this.roster_phone = roster_phone;
    }

    public String getRoster_class() {
        return roster_class;
    }

    public void setRoster_class(String roster_class) {
        this.roster_class = roster_class;
    }

    public String getRoster_type() {
        return roster_type;
    }

    public void setRoster_type(String roster_type) {
        this.roster_type = roster_type;
    }

    public String getRoster_credential() {
        return roster_credential;
    }

    public void setRoster_credential(String roster_credential) {
        this.roster_credential = roster_credential;
    }

    public String getRoster_address() {
        return roster_address;
    }

    public void setRoster_address(String roster_address) {
        this.roster_address = roster_address;
    }

    public String getRoster_project() {
        return roster_project;
    }

    public void setRoster_project(String roster_project) {
        this.roster_project = roster_project;
    }

    public String getRoster_credit() {
        return roster_credit;
    }

    public void setRoster_credit(String roster_credit) {
        this.roster_credit = roster_credit;
    }

    public String getHeadLetter() {
        return headLetter;
    }

    public void setHeadLetter(String headLetter) {
        this.headLetter = headLetter;
    }

    public String getRoster_identity_img() {
        return roster_identity_img;
    }

    public void setRoster_identity_img(String roster_identity_img) {
        this.roster_identity_img = roster_identity_img;
    }

    public String getRoster_credential_imgs() {
        return roster_credential_imgs;
    }

    public void setRoster_credential_imgs(String roster_credential_imgs) {
        this.roster_credential_imgs = roster_credential_imgs;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getHelmetID() {
        return helmetID;
    }

    public void setHelmetID(String helmetID) {
        this.helmetID = helmetID;
    }

    public String getRoster_grantOrg() {
        return roster_grantOrg;
    }

    public void setRoster_grantOrg(String roster_grantOrg) {
        this.roster_grantOrg = roster_grantOrg;
    }

    public String getRoster_cultureLevelType() {
        return roster_cultureLevelType;
    }

    public void setRoster_cultureLevelType(String roster_cultureLevelType) {
        this.roster_cultureLevelType = roster_cultureLevelType;
    }

    public String getRoster_age() {
        return roster_age;
    }

    public void setRoster_age(String roster_age) {
        this.roster_age = roster_age;
    }


    /**
     * Another name for the roster_roster_type field; no separate workRole field exists.
     */
    public String getRoster_workRole() {
        return roster_roster_type;
    }

    public void setRoster_workRole(String roster_workRole) {
        this.roster_roster_type = roster_workRole;
    }


    public String getRoster_bank_name() {
        return roster_bank_name;
    }

    public void setRoster_bank_name(String roster_bank_name) {
        this.roster_bank_name = roster_bank_name;
    }


    public String getRoster_card_number() {
        return roster_card_number;
    }

    public void setRoster_card_number(String roster_card_number) {
        this.roster_card_number = roster_card_number;
    }
}
