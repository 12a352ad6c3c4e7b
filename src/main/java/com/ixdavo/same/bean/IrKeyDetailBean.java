/*
 * Serializable holder of a kfid, an Rtype number and a keylist of strings, with plain getters and
 * setters.
 */
package com.ixdavo.same.bean;

import java.io.Serializable;
import java.util.List;

public class IrKeyDetailBean implements Serializable {

    private String kfid;
    private int Rtype;
    private List<String> keylist;

    public String getKfid() {
        return kfid;
    }

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public int getRtype() {
        return Rtype;
    }

    /**
     * The field is named Rtype with a capital R, so the lowercase parameter needs no this prefix.
     */
    public void setRtype(int rtype) {
        Rtype = rtype;
    }

    public List<String> getKeylist() {
        return keylist;
    }

    public void setKeylist(List<String> keylist) {
        this.keylist = keylist;
    }
}
