/*
 * Plain serializable bean for a Dic record: a dicCode with its dicName, an appCode, and two
 * further code/name pairs with the suffixes 2 and 3. All fields are Strings that start null and
 * change only through their setters.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>Dic</code> .<p>
 */
public class Dic implements Serializable {

    private String dicCode;

    private String appCode;

    private String dicName;
    
    /**
     * The numbered pairs are linked only by their names; no code here keeps dicCode2 matched with
     * dicName2, or dicCode3 with dicName3.
     */
    private String dicName2;
    
    private String dicCode2;
    
    private String dicName3;
    
    private String dicCode3;
    
    
    /**
     * constructor.
     */
    public Dic() {
        // for default constructor;
    }


	public String getAppCode() {
		return appCode;
	}


	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}


	public String getDicCode() {
		return dicCode;
	}


	public void setDicCode(String dicCode) {
		this.dicCode = dicCode;
	}


	public String getDicCode2() {
		return dicCode2;
	}


	public void setDicCode2(String dicCode2) {
		this.dicCode2 = dicCode2;
	}


	public String getDicCode3() {
		return dicCode3;
	}


	public void setDicCode3(String dicCode3) {
		this.dicCode3 = dicCode3;
	}


	public String getDicName() {
		return dicName;
	}


	public void setDicName(String dicName) {
		this.dicName = dicName;
	}


	public String getDicName2() {
		return dicName2;
	}


	public void setDicName2(String dicName2) {
		this.dicName2 = dicName2;
	}


	public String getDicName3() {
		return dicName3;
	}


	public void setDicName3(String dicName3) {
		this.dicName3 = dicName3;
	}
}
