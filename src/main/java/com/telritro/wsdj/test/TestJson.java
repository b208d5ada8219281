/*
 * Console test of fastjson parsing: main runs getJsonKey, waits 200 ms, then runs getJsonArrayKey,
 * both on the same sample string whose mydatas object holds price, pname, weight and a numeric 66
 * key.
 */
package com.telritro.wsdj.test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 测试
 * 
 */
public class TestJson {

	public static void main(String[] args) throws InterruptedException {

		getJsonKey();
		Thread.currentThread().sleep(200);
		getJsonArrayKey();
	}
	/**
	 * 提取json对象的key(包括json数组)
	 */
	public static void getJsonKey() {
		String string="{\"mydatas\":{\"price\":10,\"pname\":\"f1\",\"weight\":20,66:88}}";
		System.err.println("getJsonKey:"+string);
		//获取到json1
		String json1=JSON.parseObject(string).getString("mydatas");
		System.out.println("JSON:"+json1);
		//解析json1
		JSONObject json=JSON.parseObject(json1);
		String key1 =json.getString("price");
		String key2 =json.getString("pname");
		String key3 =json.getString("weight");
		String key4 =json.getString("66");
		// print adds no line break, so the first three values and the 66 value all end up on one
		// line.
		System.out.print("price:"+key1);
		System.out.print("pname:"+key2);
		System.out.print("weight:"+key3);
		System.out.println("66:"+key4);
	}
	/**
	 * 提取json对象的key(包括json数组)
	 */
	public static void getJsonArrayKey() {
		String string="{\"mydatas\":{\"price\":10,\"pname\":\"f1\",\"weight\":20,66:88}}";
		System.err.println("getJsonArryKey:"+string);
		com.alibaba.fastjson.JSONObject json=com.alibaba.fastjson.JSON.parseObject(string);
		// The sample has no MEMBER_INFO key, so this is null and the method prints
		// MEMBER_INFO:null and returns before the index lookup.
		com.alibaba.fastjson.JSONArray jsonArray=json.getJSONArray("MEMBER_INFO");
		if(jsonArray==null){
			System.out.println("MEMBER_INFO:null");
			return;
		}
		// Index 1 is the second array element, and it must be a JSONObject for the cast to
		// succeed.
		JSONObject object=(JSONObject) jsonArray.get(1);
		String key1 =object.getString("ADDPROD_NAME");
		System.out.println("ADDPROD_NAME:"+key1);
	}
}
