package com.zenrolia.iplt20;

import java.util.List;

/**
 * Gson target for the response envelope; the "records" array fills the list.
 */
public class Respon_data_list {

	List<Respons_datatype> records;
	/**
	 * The envelope's status, read with the records by Gson (which skips static fields).
	 */
	public int success;

	public int getSuccess() {
		return success;
	}

	public void setSuccess(int success) {
		this.success = success;
	}

	public List<Respons_datatype> getRecords() {
		return records;
	}

	public void setRecords(List<Respons_datatype> records) {
		this.records = records;
	}

}
