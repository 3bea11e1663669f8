/*
 * Singleton that receives a DbHelper by injection and offers updateUserActive, which takes a user
 * id and an activation value.
 */
package com.lorlavia.controller.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.lorlavia.data.db.DbHelper;

@Singleton
public class UserService {

	@Inject
	DbHelper dbHelper;

	/**
	 * 更新用户的激活信息
	 */
	public void updateUserActive(String userId, String active) {
	}
}
