/*
 * Wraps LitePal behind the IOpenHelper interface and writes some operations to the log. Callers
 * get the shared instance from getInstance and call its methods directly. Each method either
 * forwards to a LitePal static call or to the entity's own save, saveOrUpdate or update, so the
 * class keeps no state besides the singleton. save picks the entity type from a string key, and
 * update acts only on ContactList.
 */
package com.telritro.wsdj.db;

import android.content.ContentValues;

import com.blankj.utilcode.util.LogUtils;
import com.telritro.wsdj.app_people.bean.DeathsEntity;
import com.telritro.wsdj.app_people.bean.FamilyEntity;
import com.telritro.wsdj.app_people.bean.PeopleEntity;
import com.telritro.wsdj.app_people.bean.RoomEntity;
import com.telritro.wsdj.model.Enterprise;
import com.telritro.wsdj.model.commission.BusinessIndex;
import com.telritro.wsdj.model.commission.PageBase;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactList;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.login.LoginBean;
import com.telritro.wsdj.model.login.TokenInfo;

import java.util.Collection;
import java.util.List;

import org.litepal.LitePal;

// 此类主要用于数据库操作, 并同时在控制台输出 Log
public class DbHelper implements IOpenHelper {

    private static final String TAG = DbHelper.class.getSimpleName();

    /**
     * Created eagerly when the class loads, so getInstance never returns null; the synchronized
     * getter only reads this field.
     */
    private static DbHelper instance = new DbHelper();

    public static synchronized DbHelper getInstance(){
        return instance;
    }

    /**
     * The key must match a case label exactly, case included ("Room" but "pagebase"). An unknown
     * key falls through with no save and no error. A key paired with an entity of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public void save(String type, Object entity) {
        switch (type){
            case "contactList":
                ContactList contactList = (ContactList) entity;
                // Only this branch logs the boolean returned by save(); the other branches drop
                // it.
                boolean b = contactList.save();
                if (b){
                    LogUtils.d("保存成功 = " + b);
                }else {
                    LogUtils.d("保存失败 = " + b);
                }
                break;
            case "loginBean":
                LoginBean loginBean = (LoginBean) entity;
                loginBean.save();
                break;
            case "enterprise":
                Enterprise enterprise = (Enterprise)entity;
                enterprise.save();
                break;
            // Handled the same as "enterprise": both keys save an Enterprise.
            case "enterprise1":
                Enterprise enterprise1 = (Enterprise)entity;
                enterprise1.save();
                break;
            case "tokenInfo":
                TokenInfo tokenInfo = (TokenInfo)entity;
                tokenInfo.save();
                break;
            case "businessIndex":
                BusinessIndex businessIndex = (BusinessIndex)entity;
                businessIndex.save();
                break;
            case  "pagebase":
                PageBase pageBase = (PageBase)entity;
                pageBase.save();
                break;
            case "commonContact":
                CommonContact commonContact = (CommonContact)entity;
                commonContact.save();
                break;
            case "imMessageModelData":
                ImMessageModelData imMessageModelData = (ImMessageModelData)entity;
                imMessageModelData.save();
                break;
            // The four people-module entities go through saveOrUpdate instead of plain save.
            case "Room":
                RoomEntity roomEntity = (RoomEntity) entity;
                roomEntity.saveOrUpdate();
                break;
            case "Family":
                FamilyEntity familyEntity = (FamilyEntity) entity;
                familyEntity.saveOrUpdate();
                break;
            case "People":
                PeopleEntity peopleEntity = (PeopleEntity) entity;
                peopleEntity.saveOrUpdate();
                break;
            case "Death":
                DeathsEntity deathsEntity = (DeathsEntity) entity;
                deathsEntity.saveOrUpdate();
                break;
        }

    }

    /**
     * Saves the whole collection in one LitePal call; the log line then prints the collection's
     * full toString.
     */
    @Override
    public void saveAll(Collection collection) {
        LitePal.saveAll(collection);
        LogUtils.d("保存成功, 集合为 " + collection.toString());
    }

    @Override
    public int delete(Class<?> clazz, long id) {
        LogUtils.d("通过id删除表数据");
        return LitePal.delete(clazz, id);
    }

    /**
     * The deleteAll overloads return the number of rows LitePal deleted.
     */
    @Override
    public int deleteAll(String tableName) {
        int i = LitePal.deleteAll(tableName);
        return i;
    }

    /**
     * conditions takes LitePal's form: the first string is the where clause with ? placeholders,
     * and the rest are its bound values, e.g. ("name = ?", "a").
     */
    @Override
    public int deleteAll(String tableName, String... conditions) {
        return LitePal.deleteAll(tableName, conditions);
    }

    @Override
    public int deleteAll(Class<?> clazz) {
        return LitePal.deleteAll(clazz);
    }

    @Override
    public int deleteAll(Class<?> clazz, String... conditions) {
        return LitePal.deleteAll(clazz, conditions);
    }

    @Override
    public <T> T find(Class<T> clazz, long id) {
        return LitePal.find(clazz, id);
    }

    /**
     * findFirst and findLast return null when the table has no rows.
     */
    @Override
    public <T> T findFirst(Class<T> clazz) {
        return LitePal.findFirst(clazz);
    }

    @Override
    public <T> T findLast(Class<T> clazz) {
        return LitePal.findLast(clazz);
    }

    /**
     * Returns the rows whose ids are in ids; the log line runs a separate query of the whole table
     * and prints that, not the returned list.
     */
    @Override
    public <T> List<T> findAll(Class<T> clazz, long... ids) {
        LogUtils.d("通过id查询表中数据, 集合为 " + LitePal.findAll(clazz).toString());
        return LitePal.findAll(clazz, ids);
    }

    /**
     * The table is read twice: once for the log message and once for the returned list.
     */
    @Override
    public <T> List<T> findAll(Class<T> clazz) {
        LogUtils.d("查询所有数据, 集合为 " + LitePal.findAll(clazz).toString());
        return LitePal.findAll(clazz);
    }

    /**
     * sql is passed to where as its only argument, so it is just a where clause with nothing bound
     * to placeholders.
     */
    @Override
    public <T> List<T> find(String sql, Class<T> clazz) {
        return LitePal.where(sql).find(clazz);
    }

    /**
     * Only a ContactList is updated, by row id. Any other entity is skipped after the first log
     * line, and nothing reports whether a row changed.
     */
    @Override
    public void update(Object entity, long id) {
        LogUtils.d("更新数据-------->");
        if (entity instanceof  ContactList){
            ContactList contactList = (ContactList)entity;
            contactList.update(id);
            LogUtils.d("更新数据成功");
        }
    }

    /**
     * Returns the count of updated rows. values maps column names to new values, and conditions
     * uses the same where-clause form as deleteAll.
     */
    @Override
    public int updateAll(String tableName, ContentValues values, String... conditions) {
        return LitePal.updateAll(tableName, values, conditions);
    }

    @Override
    public int updateAll(Class<?> clazz, ContentValues values, String... conditions) {
        return LitePal.updateAll(clazz, values, conditions);
    }

}
