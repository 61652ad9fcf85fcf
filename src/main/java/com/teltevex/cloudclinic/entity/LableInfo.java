/*
 * Holds one label record as plain strings, including patient details, dosage and a line, column
 * and container position. Every getter maps a null field to an empty string, so callers can show
 * or join values without null checks. It is Serializable, so it can be put in a Bundle or Intent
 * extra, and MainCovenant returns it inside a BaseModel from the label lookup.
 */
package com.teltevex.cloudclinic.entity;

import java.io.Serializable;

public class LableInfo implements Serializable {

    private String preNo;
    private String patient;
    private String sex;
    /**
     * Age and date of birth are kept as text rather than numbers, so no parsing or range check
     * happens here.
     */
    private String age;
    private String dateOfBirth;
    private String type;
    private String dosage;
    /**
     * Stored as a string, not a boolean; getIsBehalf returns "" when it was never set.
     */
    private String isBehalf;
    private String prescriber;
    private String inBox;
    /**
     * These three position fields are independent strings, with no check that they are set
     * together.
     */
    private String lineNumber;
    private String columnNumber;
    private String containerNumber;


    public String getPreNo() {
        // Example: after setPreNo(null) this returns "", so the null the setter stored never
        // reaches callers.
        return preNo == null ? "" : preNo;
    }

    public void setPreNo(String preNo) {
        this.preNo = preNo;
    }

    public String getPatient() {
        return patient == null ? "" : patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDateOfBirth() {
        return dateOfBirth == null ? "" : dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDosage() {
        return dosage == null ? "" : dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getIsBehalf() {
        return isBehalf == null ? "" : isBehalf;
    }

    public void setIsBehalf(String isBehalf) {
        this.isBehalf = isBehalf;
    }

    public String getPrescriber() {
        return prescriber == null ? "" : prescriber;
    }

    public void setPrescriber(String prescriber) {
        this.prescriber = prescriber;
    }

    public String getInBox() {
        return inBox == null ? "" : inBox;
    }

    public void setInBox(String inBox) {
        this.inBox = inBox;
    }

    public String getLineNumber() {
        return lineNumber == null ? "" : lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getColumnNumber() {
        return columnNumber == null ? "" : columnNumber;
    }

    public void setColumnNumber(String columnNumber) {
        this.columnNumber = columnNumber;
    }

    public String getContainerNumber() {
        return containerNumber == null ? "" : containerNumber;
    }

    public void setContainerNumber(String containerNumber) {
        this.containerNumber = containerNumber;
    }

}
