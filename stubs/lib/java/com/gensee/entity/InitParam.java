// Stand-in for com.gensee.entity.InitParam (Gensee fastsdk, a vendor SDK not served by the registry).
// Holds the room parameters that GenseeLive shows in its toast.
package com.gensee.entity;

import com.gensee.common.ServiceType;

import java.io.Serializable;

public class InitParam implements Serializable {

    private String domain;
    private String number;
    private String joinPwd;
    private String nickName;
    private ServiceType serviceType;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getJoinPwd() {
        return joinPwd;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }
}
