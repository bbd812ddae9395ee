/*
 * Gathers the app's shared compile-time values: request codes, string keys, store names, server
 * codes, date patterns, page sizes and a time span. Because they are const vals, they are inlined
 * wherever they are used, so changing one needs a rebuild of everything that reads it.
 */
package com.garratia.abuqir.utils

object Constants {
	// Request Codes
	const val REQUEST_CODE_FILTER_VACATIONS = 0
	/**
	 * Request codes run from 0 to 5 with no repeats.
	 */
	const val REQUEST_CODE_ADD_VACATION = 1
	const val REQUEST_CODE_FILTER_INVENTORY = 2
	const val REQUEST_CODE_INVENTORIES_SEARCH = 3
	const val REQUEST_CODE_MEDICAL_SEARCH = 4
	const val REQUEST_CODE_REQUEST_DETAILS = 5

	// Intent Keys
	const val INTENT_INVENTORY_FILTER_CRITERIA = "inventory_filter_criteria"
	const val INTENT_INVENTORY_REQUEST_ID = "inventory_request_id"
	const val INTENT_VACATION_FILTER_CRITERIA = "vacation_filter_criteria"
	const val INTENT_ITEM_DETAILS = "item_details"
	const val INTENT_ITEM_RESERVED = "item_reserved"
	const val INTENT_ITEMS_CHANGED = "item_details"
	const val INTENT_MEDICAL_FILTER_CRITERIA = "medical_filter_criteria"
	const val INTENT_INVENTORY_REQUEST_ITEMS_EDITABLE = "is_request_approved"
	const val INTENT_APPROVING_DEPARTMENT = "approving_dept"
	const val INTENT_FINANCES_SALARY_ITEM = "finances_item"
	const val INTENT_FINANCES_TITLE_NAME = "finances_title_name"
	const val INTENT_MEDICAL_AREAS_DATA = "cached_medical_areas_pref"

	// Preferences
	const val MAIN_PREFERENCES = "main"
	const val CACHE_PREFERENCES = "main_cache"
	/**
	 * Changing a key's string leaves any entry saved under the old string unread. Renaming the
	 * constant alone has no such effect.
	 */
	const val PREFERENCES_KEY_USER_DATA = "current_user_pref"
	const val PREFERENCES_KEY_FCM_TOKEN = "fcm_token"
	const val PREFERENCES_KEY_CACHED_INVENTORY_MAIN_GROUPS_DATA = "cached_inventory_main_groups_pref"
	const val PREFERENCES_KEY_CACHED_INVENTORY_SECONDARY_GROUPS_DATA = "cached_inventory_secondary_groups_pref"
	const val PREFERENCES_KEY_CACHED_INVENTORY_STATUS_TYPES_DATA = "cached_inventory_status_types_pref"
	const val PREFERENCES_KEY_CACHED_INVENTORY_SEARCH_STOCKS_DATA = "cached_inventory_search_stocks_pref"
	const val PREFERENCES_KEY_CACHED_INVENTORY_SEARCH_DEPARTMENTS_DATA = "cached_inventory_search_departments_pref"
	const val PREFERENCES_KEY_CACHED_INVENTORY_FILTER_STOCKS_DATA = "cached_inventory_filter_stocks_pref"
	const val PREFERENCES_KEY_CACHED_INVENTORY_FILTER_DEPARTMENTS_DATA = "cached_inventory_filter_departments_pref"
	const val PREFERENCES_KEY_CACHED_VACATION_TYPES_DATA = "cached_vacation_types_pref"
	const val PREFERENCES_KEY_CACHED_VACATION_STATUS_TYPES_DATA = "cached_vacation_status_types_pref"
	const val PREFERENCES_KEY_CACHED_VACATION_CITIES_DATA = "cached_vacation_cities_pref"
	const val PREFERENCES_KEY_CACHED_VACATION_SUBSTITUTION_TYPES_DATA = "cached_vacation_substitution_types_pref"
	const val PREFERENCES_KEY_CACHED_MEDICAL_TYPES_DATA = "cached_medical_types_pref"
	const val PREFERENCES_KEY_CACHED_MEDICAL_SPECIALIZATIONS_DATA = "cached_medical_specializations_pref"

	// Server API Values & Patterns
	const val TYPE_VACATION = 10
	/**
	 * These are numeric codes exchanged with the server. The status values are not sequential:
	 * PRE_DECLINED is 99 while DECLINED is 9.
	 */
	const val TYPE_ERRAND = 90
	const val VACATION_TYPE_HALF_DAY = 95
	/**
	 * These use java.text date pattern letters: MMMM gives the full month name, MM a two-digit
	 * month number and yyyy a four-digit year.
	 */
	const val PATTERN_TITLE_FINANCES = "MMMM yyyy"
	const val PATTERN_REQUEST_FINANCES = "yyyy/MM"
	const val PATTERN_VACATION_DATE_SERVER = "yyyy-MM-dd"
	const val PATTERN_VACATION_DATE_DISPLAY = "yyyy/MM/dd"
	const val STATUS_NEW = 0
	const val STATUS_PRE_ACCEPTED = 1
	const val STATUS_ACCEPTED = 2
	const val STATUS_PRE_DECLINED = 99
	const val STATUS_DECLINED = 9
	const val STATUS_NO_APPROVAL_NEEDED = 0
	const val PRIVILEGE_EMPLOYEE = 0
	const val PRIVILEGE_MANAGER = 10
	const val PRIVILEGE_SUPERVISOR = 20
	const val ERROR_CODE_UNAUTHORIZED = 401
	const val ERROR_CODE_NOT_FOUND = 404

	const val LANGUAGE_ARABIC = "ar"
	const val LANGUAGE_ENGLISH = "en"

	/**
	 * This resolves to "ar" at compile time.
	 */
	const val DEFAULT_LANGUAGE = LANGUAGE_ARABIC

	/**
	 * The item counts are 10 for PAGE_SIZE and 50 for BIG_PAGE_SIZE.
	 */
	const val PAGE_SIZE = 10
	const val BIG_PAGE_SIZE = 50

	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000, which fits in an Int whose maximum is 2,147,483,647.
	 * Multiplying it by 25 or more overflows Int.
	 */
	const val INTERVAL_DAY = 24 * 60 * 60 * 1000 // in millis
}
