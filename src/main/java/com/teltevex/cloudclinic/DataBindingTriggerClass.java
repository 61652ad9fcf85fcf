package com.teltevex.cloudclinic;

/**
 * @desc DataBinding预编译
 */
public class DataBindingTriggerClass {}
