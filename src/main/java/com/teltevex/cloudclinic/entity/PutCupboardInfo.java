/*
 * Pairs a nested prescription record with a line, column and container position. The outer getters
 * for those three strings return "" for null, but getPrescriptionVO returns the stored object as
 * it is, so it is null until set. Unlike LableInfo, neither class here is Serializable.
 */
package com.teltevex.cloudclinic.entity;

public class PutCupboardInfo {

    /**
     * Callers must null-check this before reading its fields; only the strings inside get the
     * empty-string fallback.
     */
    private PrescriptionVODTO prescriptionVO;
    /**
     * Separate from the same-named fields inside PrescriptionVODTO; setting one set never updates
     * the other, so the two positions can differ.
     */
    private String lineNumber;
    private String columnNumber;
    private String containerNumber;

    public PrescriptionVODTO getPrescriptionVO() {
        return prescriptionVO;
    }

    /**
     * Stores the reference given, so later changes to that object show through the getter.
     */
    public void setPrescriptionVO(PrescriptionVODTO prescriptionVO) {
        this.prescriptionVO = prescriptionVO;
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

    /**
     * Static, so it can be built without an outer instance; its fields match LableInfo one for
     * one, but the two types are unrelated, so converting between them means copying each field by
     * hand.
     */
    public static class PrescriptionVODTO {

        private String preNo;
        private String patient;
        private String sex;
        private String age;
        private String dateOfBirth;
        private String type;
        private String dosage;
        /**
         * Kept as text; an unset value reads back as "", so an empty string and a missing value
         * look the same to callers.
         */
        private String isBehalf;
        private String prescriber;
        private String inBox;
        /**
         * Position fields inside the record itself, read and written independently of the outer
         * ones.
         */
        private String lineNumber;
        private String columnNumber;
        private String containerNumber;

        public String getPreNo() {
            // Same null-to-empty rule as every other string getter in both classes.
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
}
