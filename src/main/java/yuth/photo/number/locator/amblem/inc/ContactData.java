/*
 * Holds one contact's name, state, number and operator as strings. Two static lists, for contacts
 * and for the call log, are shared by every caller.
 */
package yuth.photo.number.locator.amblem.inc;

import java.util.ArrayList;

public class ContactData 
{
	/**
	 * Static, so every instance and class sees the same list; the setters swap the reference, and
	 * code that kept the old list keeps seeing the old one.
	 */
	public static ArrayList contactList=new ArrayList();
	public static ArrayList callLogList=new ArrayList();
	/**
	 * Each field starts as "", so the getters never return null before a setter runs with null.
	 */
	String name="",state="",number="",operator="";
	
	public static ArrayList getContactList() {
		return contactList;
	}
	public static void setContactList(ArrayList contactList) {
		ContactData.contactList = contactList;
	}
	public static ArrayList getCallLogList() {
		return callLogList;
	}
	public static void setCallLogList(ArrayList callLogList) {
		ContactData.callLogList = callLogList;
	}
	public void setName(String name)
    {
    	this.name=name;
    }
    public String getName()
    {
    	return this.name;
    }
    public void setNumber(String number)
    {
    	this.number=number;
    }
    public String getNumber()
    {
    	return this.number;
    }
    public void setState(String state)
    {
    	this.state=state;
    }
    public String getState()
    {
    	return this.state;
    }
    public void setOperator(String operator)
    {
    	this.operator=operator;
    }
    public String getOperator()
    {
    	return this.operator;
    }
}
