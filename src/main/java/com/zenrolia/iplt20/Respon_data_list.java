package com.zenrolia.iplt20;

import java.util.List;

/**
 * Gson target for the response envelope; the "records" array fills the list.
 */
public class Respon_data_list {

	List<Respons_datatype> records;
	/**
	 * Gson skips static fields by default, so parsing does not fill this value.
	 */
	public static int success;

	public static int getSuccess() {
		return success;
	}

	public static void setSuccess(int success) {
		Respon_data_list.success = success;
	}

	public List<Respons_datatype> getRecords() {
		return records;
	}

	public void setRecords(List<Respons_datatype> records) {
		this.records = records;
	}

}
