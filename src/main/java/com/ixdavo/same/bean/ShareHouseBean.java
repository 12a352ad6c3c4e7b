/*
 * Describes one house sharing invitation: its int id, the house id and name, an int data status, a
 * mobile and an email, and the inviting app user's mobile, email and nick name. Every field is
 * plain, with an accessor pair and no validation. Unset ints read 0 and unset Strings read null.
 */
package com.ixdavo.same.bean;

public class ShareHouseBean {
    private int invitationId;
    /**
     * A long, the same type used for houseId in GatewayBean and HouseUserBean.
     */
    private long houseId;
    private String houseName;
    /**
     * A bare int; this class gives no meaning to its values.
     */
    private int dataStatus;
    private String mobile;
    private String email;
    private String inviteAppUserMobile;
    private String inviteAppUserEmail;
    private String inviteAppUserNickName;

    public int getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInviteAppUserMobile() {
        return inviteAppUserMobile;
    }

    public void setInviteAppUserMobile(String inviteAppUserMobile) {
        this.inviteAppUserMobile = inviteAppUserMobile;
    }

    public String getInviteAppUserEmail() {
        return inviteAppUserEmail;
    }

    public void setInviteAppUserEmail(String inviteAppUserEmail) {
        this.inviteAppUserEmail = inviteAppUserEmail;
    }

    public String getInviteAppUserNickName() {
        return inviteAppUserNickName;
    }

    public void setInviteAppUserNickName(String inviteAppUserNickName) {
        this.inviteAppUserNickName = inviteAppUserNickName;
    }
}
