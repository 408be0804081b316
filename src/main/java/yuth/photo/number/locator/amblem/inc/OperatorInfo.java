/*
 * Value holder that OperatorLookup fills. The two-argument constructor makes code rows and leaves
 * the operator fields null and iconIndex 0; the three-argument one makes operator rows and leaves
 * name null and code 0.
 */
package yuth.photo.number.locator.amblem.inc;

/**
 * Either an operator row (operator, state, icon index into the logo arrays) or a city or
 * country with its STD/ISD code.
 */
public class OperatorInfo {
	private String name, operatorName, stateName;
	private int iconIndex;
	/**
	 * Package-private with no getter; insertOperator reads it directly.
	 */
	int code;

	public OperatorInfo(String name, int code) {
		this.name = name;
		this.code = code;
	}

	public OperatorInfo(String operatorName, String stateName, int iconIndex) {
		this.operatorName = operatorName;
		this.stateName = stateName;
		this.iconIndex = iconIndex;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getStateName() {
		return stateName;
	}

	public int getIconIndex() {
		return iconIndex;
	}

	public String getName() {
		return name;
	}
}
