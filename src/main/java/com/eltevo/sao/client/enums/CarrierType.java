/*
 * Type-safe constant class: the private constructor limits instances to the four shared constants,
 * equals compares identity, and toString returns the name given.
 */
package com.eltevo.sao.client.enums;

public final class CarrierType {
	public final static CarrierType USER = new CarrierType("USER");
	public final static CarrierType ORG = new CarrierType("ORG");
	public final static CarrierType POST = new CarrierType("POST");
	public final static CarrierType ROLE = new CarrierType("ROLE");

	private final String type;

	private CarrierType(String type) {
		this.type = type;
	}

	public String toString() {
		return type;
	}
}
