/*
 * Serializable bean for an organisation record with a code, name, type, sequence and master flag,
 * exposed through getters and setters that do no checking.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>Org</code> .<p>
 */
public class Org implements Serializable {

	private String orgCode;

    private String orgName;

    private String orgType;

    /**
     * A boxed Integer, so an unset sequence reads as null, not zero.
     */
    private Integer orgSequence;
    
    /**
     * A primitive flag that reads false until setMaster(true) is called.
     */
    private boolean master = false;

    /**
     * constructor.
     */
    public Org() {
        // for default constructor;
    }


	public String getOrgCode() {
		return orgCode;
	}


	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}


	public String getOrgName() {
		return orgName;
	}


	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}


	public Integer getOrgSequence() {
		return orgSequence;
	}


	public void setOrgSequence(Integer orgSequence) {
		this.orgSequence = orgSequence;
	}


	public String getOrgType() {
		return orgType;
	}


	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}


	public boolean isMaster() {
		return master;
	}


	public void setMaster(boolean master) {
		this.master = master;
	}
}
