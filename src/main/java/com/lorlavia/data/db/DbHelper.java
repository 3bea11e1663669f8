/*
 * Persists chat messages, per-group read and show flags, and saved number picks (CodeInfoT rows)
 * in a per-user SQLite database. Every operation gets its database through getHelper(), which
 * lazily builds a SqlLiteHelper for the current userid. switchToUser() replaces that helper, so
 * calls made after a switch go to the new user's database. Message rows go to the table named by
 * MsgInfoTableName, while MsgInfoShowTableName holds flag rows keyed by group and user id, which
 * the unread counters and show lookups read. Message table and column names come from string
 * resources through the injected Context, so a Context must be set before any call; the CodeInfoT
 * queries use literal names.
 */
package com.lorlavia.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.Time;
import android.util.TimeFormatException;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.constant.Constants;
import com.lorlavia.model.HttpUser;
import com.lorlavia.model.MessageStatus;
import com.lorlavia.model.MyMessage;
import com.lorlavia.model.User;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.StringUtils;
import com.lorlavia.util.date.MyDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

@Singleton
public class DbHelper {
	/**
	 * Injected when the container builds this object; the one-argument constructor sets it
	 * directly instead.
	 */
	@Inject
	Context context;
	/**
	 * Open helper for the current user's database; null until first use or until switchToUser
	 * runs.
	 */
	private SqlLiteHelper helper;
	/**
	 * User whose database the helper was built for; switchToUser compares against it to skip
	 * needless reopening.
	 */
	private String userid;

	/**
	 * Supplies the logged-in username stored on each message row, and the user id stored on flag
	 * rows and used to filter unread counts.
	 */
	@Inject
	private HttpUser HttpUser;
	
	public DbHelper(Context context) {
		this.context = context;	
	}

	/**
	 * Used by injection, which fills context and HttpUser afterwards.
	 */
	public DbHelper() {
	}
	
	/**
	 * Returns early when the helper already serves this user; otherwise it closes the old helper
	 * before creating a new one, so the previous user's database is not left open. When no helper
	 * exists yet, it records the id and creates one.
	 */
	public void switchToUser(String userid) {
		if(helper != null) {
			if(userid.equals(this.userid)) {
				return;
			} else {
				getHelper().close();
			}
		}
		this.userid = userid;
		helper = new SqlLiteHelper(this, context, userid);
	}

	/**
	 * Lazily creates the helper for whatever userid holds now, which is null if switchToUser was
	 * never called; later calls reuse it until a switch.
	 */
	public SqlLiteHelper getHelper() {
		if (helper == null)
			helper = new SqlLiteHelper(this, context, userid);
		return helper;
	}

	/**
	 * Same lazy creation, but the given Context is used only when no helper exists yet; an
	 * existing helper is returned unchanged.
	 */
	public SqlLiteHelper getHelper(Context context) {
		if (helper == null)
			helper = new SqlLiteHelper(this, context, userid);
		return helper;
	}
	
	/**
	 * 存储群聊消息
	 * 
	 * @param message
	 *            消息
	 */
	public void saveMsg(MyMessage message) {
		// Group messages are saved as not left ("false"), already read ("true"), of type GROUPCHAT
		// with an empty title, through the full saveMsg with a null db so a writable one is
		// fetched.
		this.saveMsg(null, false, message.getId(), message.getFrom(), message.getBody(), getMstTime(message.getMsgTime()),
				"false", "true", Constants.GROUPCHAT, "", message.getPayLoad(),message.getToWho(),message.getStatus().getValue(),message.getGroupId());
	}
	
	
	
	/**
	 * Falls back to the current epoch-millisecond count as a decimal string when the message
	 * carries no time, so the date column is never empty.
	 */
	private String getMstTime(String msgTime) {
		if(!StringUtils.isNotEmty(msgTime)){
			return String.valueOf(new Date().getTime());
		}else{
			return msgTime;
		}
	}

	/**
	 * 删除群消息
	 * 
	 * @param groupId
	 * @return
	 */
	public boolean deleteGroupMessages(String groupId) {
		// Returns true whenever the delete statement runs, including when no rows matched, and
		// false only when an exception was caught.
		boolean result =false;
		try {
			SQLiteDatabase sqLiteDatabase = getHelper().getWritableDatabase();
			String whereTable = context.getString(R.string.MsgInfoTableName);
			String whereObject = context.getString(R.string.MsgInfoTitleGroupId)+" = ?";
			int rtn = sqLiteDatabase.delete(whereTable, whereObject, new String[]{groupId+""});
			if (rtn < 0) {
				result = false;
			} else {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		
		return result;
	}
	
	/**
	 * 删除群组的显示规则
	 * 
	 * @param groupId
	 * @return
	 */
	public boolean deleteFlagMessages(String groupId) {
		// Same pattern as deleteGroupMessages, but it clears the group's rows in the flag table,
		// so unread counts and show lookups stop seeing that group.
		boolean result =false;
		try {
			SQLiteDatabase sqLiteDatabase = getHelper().getWritableDatabase();
			String whereTable = context.getString(R.string.MsgInfoShowTableName);
			String whereObject = context.getString(R.string.MsgInfoTitleGroupId)+" = ?";
			int rtn = sqLiteDatabase.delete(whereTable, whereObject, new String[]{groupId+""});
			if (rtn < 0) {
				result = false;
			} else {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		
		return result;
	}
	
	/**
	 * 存储消息 数据
	 * 
	 * @param db
	 * @param isUpDb
	 * @param packetId
	 * @param UserName
	 * @param MsgContent
	 * @param date
	 * @param isLeft
	 * @param isRead
	 * @param groupId
	 * @param msgType
	 * @param msgTitle
	 * @param payload
	 */
	public void saveMsg(SQLiteDatabase db,boolean isUpDb, String packetId, String UserName,
			String MsgContent, String date, String isLeft, String isRead,String msgType,String msgTitle,String payload,String WithWho,int Status,String groupId) {
		// Callers may pass an open database to reuse; null means the writable one is fetched.
		if (db == null)
			db = getHelper().getWritableDatabase();
		String myUserName = HttpUser.getUsername();
		ContentValues values = new ContentValues();
		// Null inputs become empty strings before storage so text columns never receive null;
		// isLeft and isRead are stored exactly as passed.
		if(groupId==null){
			groupId = "";
		}
		if(UserName==null){
			UserName = "";
		}
		values.put(context.getString(R.string.MsgInfoTitleGroupId), groupId);
		values.put(context.getString(R.string.MsgInfoTitlePacketId), packetId==null?"":packetId);
		values.put(context.getString(R.string.MsgInfoTitleUserName), UserName);
		values.put(context.getString(R.string.MsgInfoTitleMsgContent), MsgContent==null?"":MsgContent);
		values.put(context.getString(R.string.MsgInfoTitleDate), date==null?"":date);
		values.put(context.getString(R.string.MsgInfoTitleIsLeft), isLeft);
		values.put(context.getString(R.string.MsgInfoTitleIsRead), isRead);
		values.put(context.getString(R.string.MsgInfoTitleMyUserName), myUserName==null?"":myUserName);
		values.put(context.getString(R.string.MsgInfoTitleMsgType), msgType==null?"":msgType);
		values.put(context.getString(R.string.MsgInfoTitleMsgTitle), msgTitle==null?"":msgTitle);
		values.put(context.getString(R.string.MsgInfoTitleMsgPayLoad), payload==null?"":payload);
		values.put(context.getString(R.string.MsgInfoTitleMsgWithWho), WithWho==null?"":WithWho);
		values.put(context.getString(R.string.MsgInfoTitleMsgStatus), Status);
		// Receive time is always the local insertion time in milliseconds, independent of the
		// message's own date; the paged query sorts on this value.
		values.put(context.getString(R.string.MsgInfoTitleMsgReceiveTime), String.valueOf(new Date().getTime()));
		try {
			// The message insert and the flag write share one transaction. saveMsgShowFlag catches
			// its own exceptions, so a failed flag write still lets the message insert commit.
			db.beginTransaction();
			db.insert(context.getString(R.string.MsgInfoTableName), null, values);
			// The flag row is keyed by the user id, while the message row records the username.
			saveMsgShowFlag(db, isRead, groupId, HttpUser.getUserId());
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// endTransaction commits only if setTransactionSuccessful was reached; an exception
			// thrown before it rolls the insert back.
			db.endTransaction();
		}
	}
	
	/**
	 * 插入接收消息时的 是否显示的规则数据
	 * 
	 * @param db
	 * @param isRead
	 * @param groupId
	 * @param uId
	 */
	private void saveMsgShowFlag(SQLiteDatabase db,String isRead,String groupId,String uId){
		// Uses replace rather than insert, so a row that clashes with an existing one under the
		// table's constraints takes its place instead of failing. The user column receives uId.
		try {
			String Table = context.getString(R.string.MsgInfoShowTableName);
			ContentValues values = new ContentValues();
			values.put(context.getString(R.string.MsgInfoTitleIsRead), isRead);
			values.put(context.getString(R.string.MsgInfoTitleGroupId), groupId);
			values.put(context.getString(R.string.MsgInfoTitleUserName), uId);
			PublicMethod.outLog("DBHelper", uId);
			db.replace(Table, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据GroupID修改是否显示
	 */
	public void saveMsgShowFlags(SQLiteDatabase db, String groupId,String isShow){
		// Sets the show flag on every flag row of the group, for all users, because only the group
		// id is matched.
		if (db == null)
			db = getHelper().getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put(context.getString(R.string.MsgInfoShowFlagIsShow), isShow);
			db.update(context.getString(R.string.MsgInfoShowTableName),
					values, context.getString(R.string.MsgInfoTitleGroupId)+"=?", new String[]{groupId});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据GroupId查询是否显示群组
	 * 
	 * @param groupId
	 * @return 返回TRUE 显示，返回FSLSE 不显示
	 */
	public boolean searchMsgShowFlgyGroupID(String groupId,String userId) {
		
		// Looks up the flag row for this exact group and user pair.
		SQLiteDatabase db = getHelper().getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.query(context.getString(R.string.MsgInfoShowTableName), null,
					context.getString(R.string.MsgInfoTitleGroupId) + " = ? and "
							+ context.getString(R.string.MsgInfoTitleUserName) +" = ? ",
					new String[] { groupId,userId }, null, null, null);
			
			// Positions on the last matching row. On an empty result isBeforeFirst is true, so an
			// unknown group or user reads as hidden; when several rows match, the last one
			// decides.
			cur.moveToLast();
			if(cur.isBeforeFirst()){
				return false;
			}
			String isShow = cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoShowFlagIsShow)));
			// Only the exact string "true" counts as shown. Any other value gives false, and a
			// null value throws into the catch and also ends as false.
			return isShow.equals("true");
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if(cur != null && !cur.isClosed()) {
				cur.close();
			}
		}
		return false;
	}
	
	
	/**
	 * 查询显示规则表中群组的条数
	 * 
	 * @return
	 */
	public int searchMsgShowFlgy() {
		SQLiteDatabase db = getHelper().getReadableDatabase();
		Cursor cur = null;
		int resultCount = 0;
		try {
			
			cur = db.query(context.getString(R.string.MsgInfoShowTableName), null,
					null,null,null, null, null);
			// Counts by walking backwards from the last row until before the first. For three rows
			// it increments three times and returns 3; for none it returns 0 at once. Any
			// exception also gives 0.
			cur.moveToLast();
			while(!cur.isBeforeFirst()){
				resultCount++;
				cur.moveToPrevious();
			}
			return resultCount;
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if(cur != null && !cur.isClosed()) {
				cur.close();
			}
		}
		return 0;
	}

	/**
	 * 修改消息的状态
	 * 
	 * @param packetId
	 * @param newStatus
	 * @return
	 */
	public int upDateMsgStatus(String packetId, int newStatus) {
		// Returns the number of message rows whose packet id matched; the status is stored as the
		// MessageStatus int value.
		SQLiteDatabase db = getHelper().getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(context.getString(R.string.MsgInfoTitleMsgStatus), newStatus);
		int result = db.update(context.getString(R.string.MsgInfoTableName), values,context.getString(R.string.MsgInfoTitlePacketId)+"=?", new String[]{packetId});
		return result;
	}
	
	/**
	 * 根据ID 删除消息
	 * @param Id
	 * @return
	 */
	public int deleteOneMsgByMsgID(String Id) {
		// Returns the deleted row count, which is 0 when the id is unknown; Id+"" turns a null id
		// into the string "null".
		SQLiteDatabase db = getHelper().getWritableDatabase();
		int rtn = db.delete(context.getString(R.string.MsgInfoTableName), context.getString(R.string.MsgInfoTitlePacketId) + " = ?",
				new String[] { Id + "" });
		return rtn;
	}

	/**
	 * 分页查询群组消息
	 * 
	 * @param groupId
	 * @return ArrayList<MyMessage> 对象
	 * 
	 */
	public ArrayList<MyMessage> selectAllMsgByGroupId(String groupId,int page,int pageNum) {
		SQLiteDatabase db = getHelper().getReadableDatabase();
		ArrayList<MyMessage> listData = new ArrayList<MyMessage>();
		Cursor cur = null;
		try {
			// The clause keeps only the group's GROUPCHAT and SYSTEM messages. The limit text is
			// appended to the order clause, giving "mainId desc limit page,pageNum". SQLite reads
			// the first number as a row offset, so page=20 and pageNum=10 return the 21st to 30th
			// newest rows.
			cur = db.query(context.getString(R.string.MsgInfoTableName), null,
					context.getString(R.string.MsgInfoTitleGroupId) + " = ?  and ("+
					context.getString(R.string.MsgInfoTitleMsgType) + " = ? or "+
					context.getString(R.string.MsgInfoTitleMsgType) + " = ?)" 
					,  new String[] { groupId,Constants.GROUPCHAT,Constants.SYSTEM}, null,
					null, "mainId desc"+" limit "+String.valueOf(page)+","+String.valueOf(pageNum));

			cur.moveToFirst();
			while (!cur.isAfterLast()) {
				MyMessage messageBean = new MyMessage();
				messageBean.setId(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitlePacketId))));
				messageBean.setMsgTime(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleDate))));
				messageBean.setPayLoad(cur .getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgPayLoad))));
				messageBean.setBody(cur.getString(cur .getColumnIndex(context.getString(R.string.MsgInfoTitleMsgContent))));
				messageBean.setFrom(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleUserName))));
				messageBean.setToWho(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgWithWho))));
				messageBean.setStatus(MessageStatus.getMessageStatusForValue(cur.getInt(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgStatus)))));
				messageBean.setMsgtype(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgType))));
				// Receive time is stored as a millisecond string and turned back into a Date by
				// MyDate.
				messageBean.setReceiveTime(MyDate.getDateFromLong(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgReceiveTime)))));
				listData.add(messageBean);
				cur.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null && !cur.isClosed())
				cur.close();
		}

		// Reorders the newest-first page into ascending receive time. Times are compared as
		// decimal strings, which match numeric order while both have the same digit count, e.g.
		// "999" sorts after "1000" but "1000" before "1001". If either time is null, the
		// comparator returns 1.
		Collections.sort(listData, new Comparator<MyMessage>() {			
			@Override
			public int compare(MyMessage lhs, MyMessage rhs) {
				 return (lhs.getReceiveTime() != null && rhs.getReceiveTime() != null)? String.valueOf(lhs.getReceiveTime().getTime()).compareTo(String.valueOf(rhs.getReceiveTime().getTime())) : 1;
			}
		});
		
		return listData;
	}


	/**
	 * 根据GroupID查询未读的消息的条数
	 * 
	 * @param GroupID
	 * @return
	 * 
	 */
	public int searchNotReadMsgNumByGroupID(String groupId) {
		Cursor cur = null;
		int i = 0;
		try {
			SQLiteDatabase db = getHelper().getReadableDatabase();
			// Counts flag rows for this group and the logged-in user that are both unread and
			// shown, using the same backward walk as searchMsgShowFlgy; an exception returns 0.
			cur = db.query(context.getString(R.string.MsgInfoShowTableName), null,
					context.getString(R.string.MsgInfoTitleIsRead) + " = ? and "
							+ context.getString(R.string.MsgInfoTitleGroupId) + " = ? and "
							+ context.getString(R.string.MsgInfoShowFlagIsShow) + " = ? and "
							+ context.getString(R.string.MsgInfoTitleUserName)+" = ? "
							,
					new String[] { "false", groupId,"true",HttpUser.getUserId()}, null, null, null);
			cur.moveToLast();
			while (!cur.isBeforeFirst()) {
				i++;
				cur.moveToPrevious();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return  0;
		} finally {
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}
		return i;
	}
		
	/**
	 * Removes every saved code for lotno; String.valueOf turns a null lotno into the text "null".
	 */
	public void deleteAllCodeInfo(String lotno){
		SQLiteDatabase db = getHelper().getWritableDatabase();
		String sql = "delete from CodeInfoT where lotno = ?";
		db.execSQL(sql, new Object[] { String.valueOf(lotno) });
	}
	
	/**
	 * Narrower delete that removes only rows matching lotno, storeCode and touZhuType together.
	 */
	public void deleteAllCodeInfo(String lotno, String storeCodeL, String touZhuTypeL){
		SQLiteDatabase db = getHelper().getWritableDatabase();
		String sql = "delete from CodeInfoT where lotno = ? and storeCode = ? and touZhuType = ?";
		db.execSQL(sql, new Object[] { String.valueOf(lotno), String.valueOf(storeCodeL), String.valueOf(touZhuTypeL) });
	}	
	
	/**
	 * Same as the narrower delete above, but it matches touZhuCode instead of storeCode.
	 */
	public void deleteCodeInfo(String lotno, String touZhuCodeL, String touZhuTypeL){
		SQLiteDatabase db = getHelper().getWritableDatabase();
		String sql = "delete from CodeInfoT where lotno = ? and touZhuCode = ? and touZhuType = ?";
		db.execSQL(sql, new Object[] { String.valueOf(lotno), String.valueOf(touZhuCodeL), String.valueOf(touZhuTypeL) });
	}	
	
	/**
	 * 查询有未读存储状态为true的组号
	 */
	public List<String> searchNotReadMsgNum(String userId) {
		
		Cursor cur = null;
		List<String> groupIdsList = new ArrayList<String>();
		try {
			SQLiteDatabase db = getHelper().getReadableDatabase();
			String Table = context.getString(R.string.MsgInfoShowTableName);
			// Collects group ids that have a shown, unread flag row for the given user; rows with
			// a null group id are skipped, and any exception returns what was gathered so far.
			String whereCase = context.getString(R.string.MsgInfoShowFlagIsShow)+ " = ? and " + context.getString(R.string.MsgInfoTitleIsRead) + " = ? and "
							+ context.getString(R.string.MsgInfoTitleUserName)+" = ? ";
			String[] selectionArgs = new String[] { "true", "false",userId };
			cur = db.query(Table, null,whereCase, selectionArgs, null, null, null);
			//检查查询结果
			if(cur != null) {
				PublicMethod.outLog("DBHelper", "===========Count====>>>"+ cur.getCount());
				PublicMethod.outLog("DBHelper", "============userID====>>>"+ userId);
			}
			String columnName = context.getString(R.string.MsgInfoTitleGroupId);
			cur.moveToFirst();
			while (!cur.isAfterLast()) {
				String groupId = cur.getString(cur.getColumnIndex(columnName));
				if (groupId != null) {
					groupIdsList.add(groupId);
				}
				cur.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}
		return groupIdsList;
	}
	
	/**
	 * 根据消息包ID查询消息的条数
	 * 
	 * @param packetId
	 * @return
	 */
	public int searchMsgNumByPacketId(String packetId) {
		SQLiteDatabase db = getHelper().getReadableDatabase();
		Cursor cur = null;
		try {
			// Counts message rows with this packet id through getCount. The cursor is closed
			// before returning, and the finally block skips a cursor that is already closed.
			cur = db.query(context.getString(R.string.MsgInfoTableName), null,
					context.getString(R.string.MsgInfoTitlePacketId) + " = ?  ", new String[] { packetId }, null,
					null, null);
			if(cur == null){
				return 0;
			}
			int count = cur.getCount();
			cur.close();
			return count;
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}
		return 0;
	}


	/**
	 * Builds a bare User holding only an id and a nickname.
	 */
	private User createUser(String userId,String nickName){
		User localUser = new User();
		localUser.setId(userId);
		localUser.setNickname(nickName);
		return localUser;
	}

	/**
	 * 根据消息包ID查询当次消息
	 * 
	 * @param packetId
	 * @return
	 */
	public MyMessage selectMsgByPacketId(String packetId,String msgType) {
		// Always returns a MyMessage, which is empty if no row matches both packet id and type. If
		// several rows match, it ends up filled from the last one, since each row overwrites the
		// same object.
		SQLiteDatabase db = getHelper().getReadableDatabase();
		MyMessage message = new MyMessage();
		Cursor cur = null;
		try {
			cur = db.query(context.getString(R.string.MsgInfoTableName), null,
					context.getString(R.string.MsgInfoTitlePacketId) + " = ? and "+
					context.getString(R.string.MsgInfoTitleMsgType)+" = ?", 
					new String[] { packetId,msgType}, null, null, null);
			
			cur.moveToFirst();
			while (!cur.isAfterLast()) {
				message.setId(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitlePacketId))));
				message.setMsgTime(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleDate))));
				message.setPayLoad(cur .getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgPayLoad))));
				message.setBody(cur.getString(cur
						.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgContent))));
				message.setFrom(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleUserName))));
				message.setToWho(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgWithWho))));
				message.setMsgtype(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgType))));
				message.setReceiveTime(MyDate.getDateFromLong(cur.getString(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgReceiveTime)))));
				message.setStatus(MessageStatus.getMessageStatusForValue(cur.getInt(cur.getColumnIndex(context.getString(R.string.MsgInfoTitleMsgStatus)))));
				cur.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}
		return message;
	}
	
	/**
	 * 修改消息的MsgTag
	 * 
	 * @param groupid
	 * @param msgTag
	 */
	public void changeMsgTagByGroupId(String groupid,String msgTag) {
		// Sets the tag column on all message rows of the group; exceptions are not caught here.
		SQLiteDatabase db = getHelper().getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(context.getString(R.string.MsgInfoTitleMsgTag), msgTag);
		db.update(context.getString(R.string.MsgInfoTableName), values,
				context.getString(R.string.MsgInfoTitleGroupId) + " = ?",
				new String[] { groupid });
	}
	
	/**
	 * 修改消息的isRead
	 * 
	 * @param groupId
	 */
	public void changeMsgToisReadByGroupId(String groupId){
		// Marks the group's unread flag rows as read for every user, because no user column is
		// matched; the message rows' own isRead column is left as is.
		SQLiteDatabase db = getHelper().getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(context.getString(R.string.MsgInfoTitleIsRead),"true");
		try {
			db.update(context.getString(R.string.MsgInfoShowTableName), values,
					context.getString(R.string.MsgInfoTitleGroupId) + " = ? and "+
					context.getString(R.string.MsgInfoTitleIsRead) + " = ? "
					, 
					new String[] { groupId ,"false"});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 修改消息的isRead 根据 messageId
	 * @param messageId
	 */
	public void changeMsgToisReadByMessageId(String messageId){
		// Updates the message table by packet id, not the flag table, so the unread counters,
		// which read the flag table, do not change.
		SQLiteDatabase db = getHelper().getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(context.getString(R.string.MsgInfoTitleIsRead),"true");
		db.update(context.getString(R.string.MsgInfoTableName), values,
				context.getString(R.string.MsgInfoTitlePacketId) + " = ? "
				, 
				new String[] { messageId});
	}
	
	/**
	 * 查询选号记录
	 * 
	 * @return List<CodeInfo>
	 */
	public List<CodeInfo> getFavouredCodes(String lonto) {
		// Reads the saved codes for lonto, newest first by the saveTime text.
		SQLiteDatabase db = getHelper().getReadableDatabase();
		CodeInfo info;
		List<CodeInfo> groupIdsList = new ArrayList<CodeInfo>();
		String sql="select * from CodeInfoT where lotno = ? order by saveTime desc";
		Cursor cur = null;
		try {
			cur = db.rawQuery(sql, new String[] { String.valueOf(lonto) });
			cur.moveToFirst();
			while (!cur.isAfterLast()) {
				// CodeInfo is built from amt and zhuShu, and the same two columns are set again
				// below.
				info = new CodeInfo(cur.getInt(cur
						.getColumnIndex("amt")), cur.getInt(cur
						.getColumnIndex("zhuShu")));
				info.setLotoNo(cur.getString(cur
						.getColumnIndex("lotno")));
				info.setTouZhuCode(cur.getString(cur
						.getColumnIndex("touZhuCode")));
				String redCode = cur.getString(cur
						.getColumnIndex("redCode"));
				// redCode holds all picked numbers as one string, which CodeInfo parses back;
				// addFavourCode writes it with getCodesString.
				info.parseCodesString(redCode);
				info.setAmt(cur.getInt(cur
						.getColumnIndex("amt")));
				info.setZhuShu(cur.getInt(cur
						.getColumnIndex("zhuShu")));
				info.setTouZhuType(cur.getString(cur.getColumnIndex("touZhuType")));
				info.setTouZhuTypeName(cur.getString(cur.getColumnIndex("touZhuTypeName")));
				// saveTime is RFC 3339 text written by addFavourCode; an unparsable value is
				// replaced by the current time rather than dropping the row.
				String timestr = cur.getString(cur.getColumnIndex("saveTime"));
				Time t = new Time(); 
				try {
					t.parse3339(timestr);
				} catch (TimeFormatException e) {
					t.setToNow();
				} 
				info.setAddTime(t);
				groupIdsList.add(info);
				cur.moveToNext();
			}
		} catch (Exception e) {
		    e.printStackTrace();
		} finally {
			if (cur != null && !cur.isClosed()) {
				cur.close();
			}
		}
		// Closes the database after reading; the next getReadableDatabase or getWritableDatabase
		// call on the helper opens it again.
		db.close();
		return groupIdsList;
	}
	
	/**
	 * synchronized so that two concurrent calls on this singleton cannot both pass the duplicate
	 * check before either one inserts.
	 */
	public synchronized void addFavourCode(CodeInfo codeinfo){
		SQLiteDatabase db = getHelper().getReadableDatabase();
		ContentValues values = new ContentValues();
		// Blue code and both colours are fixed to empty and 0, so all picked numbers live in
		// redCode.
		values.put("redCode", codeinfo.getCodesString());
		values.put("redColor", 0);
		values.put("touZhuType", codeinfo.getTouZhuType());
		values.put("zhuShu", codeinfo.getZhuShu());
		values.put("lotno", codeinfo.getLotoNo());
		values.put("touZhuCode", codeinfo.getTouZhuCode());
		values.put("amt", codeinfo.getAmt());
		values.put("blueCode", "");
		values.put("blueColor", 0);
		values.put("storeCode", codeinfo.getIdentity());
		values.put("saveTime", codeinfo.getAddTime().format3339(false));
		values.put("touZhuTypeName", codeinfo.getTouZhuTypeName());
		// A code counts as already saved when a row with the same lotno and storeCode, the
		// CodeInfo identity, exists.
		String searchSql="select * from CodeInfoT where lotno = ? and storeCode = ?";
		try {
			db.beginTransaction();
			Cursor c2 = db.rawQuery(searchSql, new String[] { String.valueOf(codeinfo.getLotoNo()), String.valueOf(codeinfo.getIdentity()) });
			// 同一号码未收藏过时才插入
			if (c2.isAfterLast()) {
				db.insert("CodeInfoT", null, values);
			}
			c2.close();
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The database is closed after each save, as in getFavouredCodes.
			db.endTransaction();
			db.close();
		}
	}

	public void deleteFavouredCode(CodeInfo codeinfo) {
		// A null codeinfo or lotno means nothing is deleted. The identity is turned into text with
		// String.valueOf so it matches storeCode as addFavourCode stored it.
		if(codeinfo == null || codeinfo.getLotoNo() == null)
			return;
		SQLiteDatabase db = getHelper().getReadableDatabase();
		String sql = "delete from CodeInfoT where lotno = ? and storeCode = ?";
		db.execSQL(sql, new Object[] { codeinfo.getLotoNo(), String.valueOf(codeinfo.getIdentity()) });
		db.close();
	}
	
	public void deleteAllFavouredCodes(String lotno){
		// A null lotno returns without touching the database.
		if(lotno == null)
			return;
		SQLiteDatabase db = getHelper().getReadableDatabase();
		String sql = "delete from CodeInfoT where lotno = ?";
		db.execSQL(sql, new Object[] { lotno });
		db.close();
	}
}
