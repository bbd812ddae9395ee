/*
 * Integer codes, one per form input kind, running from 0 to 32 with no repeats, placed under the
 * Java class name FormInputKt.
 */
@file:JvmName("FormInputKt")

package com.garratia.abuqir.abstracts.models

//Inputs
const val INPUT_USERNAME = 0
const val INPUT_PASSWORD = 1
const val INPUT_REQUEST_TYPE = 2
const val INPUT_PERIOD = 3
const val INPUT_DAYS = 4
const val INPUT_ALTERNATIVE_ID = 5
const val INPUT_NAME = 6
const val INPUT_DETAILS = 7
const val INPUT_ERRAND_START_TIME = 8
const val INPUT_ERRAND_COMPLETE_TIME = 9
const val INPUT_COMPENSATION_TYPE = 10
const val INPUT_TRANSPORTATION_COMPENSATION = 11
const val INPUT_TRANSPORTATION_METHOD = 12
const val INPUT_CITY = 13
const val INPUT_PLACE_TO_STAY = 14
const val INPUT_FILTER_ID = 15
const val INPUT_VACATION_OPTION = 16
const val INPUT_VACATION_TYPE = 17
const val INPUT_VACATION_STATUS = 18
/**
 * Codes 19 through 28 cover inventory inputs; a new kind should take 33 so that every value stays
 * distinct.
 */
const val INPUT_INVENTORY_REQUEST_TYPE = 19
const val INPUT_INVENTORY_SEARCH_DEPARTMENT = 20
const val INPUT_INVENTORY_SEARCH_STOCK = 21
const val INPUT_INVENTORY_REQUEST_FILTER_DEPARTMENT = 22
const val INPUT_INVENTORY_REQUEST_FILTER_STOCK = 23
const val INPUT_INVENTORY_MAIN_GROUP = 24
const val INPUT_INVENTORY_SECONDARY_GROUP = 25
const val INPUT_INVENTORY_FIRST_WORD = 26
const val INPUT_INVENTORY_SECOND_WORD = 27
const val INPUT_INVENTORY_THIRD_WORD = 28
const val INPUT_MEDICAL_SERVICES_SPECIALIZATION = 29
const val INPUT_MEDICAL_SERVICES_AREA = 30
const val INPUT_MEDICAL_SERVICES_TYPE = 31
/**
 * 32 is the highest code in use.
 */
const val INPUT_AUTOCOMPLETE_NAME = 32
