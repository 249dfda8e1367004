/*
 * Checks the greenDAO layer behind MyDaoMaster and the current user kept by UserModel. The column
 * tests are generic: for each DAO in the session, entityClass finds the entity by cutting Dao off
 * the DAO's class name, filled sets each instance field by reflection to a seed-derived value, and
 * assertSameColumns compares two objects field by field. The other tests cover lookups by id, rows
 * keyed by a pair of ids, the shared session, the life photos a new database holds, clearAllTables
 * and the stored user.
 */
package com.miriria.base_self_innovate.ac_db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.ac_bean.Card;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.util.GsonUtil;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The greenDAO layer on the app's database and the current user in UserModel. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    private static DaoSession session() {
        return MyDaoMaster.getInstance().getDaoSession();
    }

    /** A new entity with a distinct value in every column and no key. */
    private static Object filled(AbstractDao<?, ?> dao, int seed) throws Exception {
        Object entity = entityClass(dao).getConstructor().newInstance();
        // n starts at seed * 100 and rises by one per field, key included, so seed 1 gives 101,
        // 102 and so on while seed 2 gives 201, 202 and so on; the two seeds never share a value.
        int n = seed * 100;
        for (Field f : fields(entity.getClass())) {
            Class<?> t = f.getType();
            n++;
            // The key is left null so insert assigns it; n has already advanced, so later values
            // do not depend on where the key sits.
            if (f.getName().equals(dao.getPkProperty().name)) continue;
            // A type not matched below keeps this Long.
            Object value = Long.valueOf(n);
            if (t == String.class) value = "s" + n;
            // Booleans are set to true, so a column that fell back to its default false would show
            // up.
            if (t == boolean.class) value = true;
            if (t == int.class) value = n;
            f.set(entity, value);
        }
        return entity;
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            // Static fields such as constants are left out, and each instance field is opened for
            // reflection.
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }

    private static void assertSameColumns(Object expected, Object actual) throws Exception {
        for (Field f : fields(expected.getClass())) {
            // The message names the entity and field that differ.
            assertEquals(expected.getClass().getSimpleName() + "." + f.getName(), f.get(expected), f.get(actual));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<AbstractDao> allDaos() {
        // Copied into a raw list so every DAO can be driven with plain Object entities and keys.
        return new ArrayList(session().getAllDaos());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void everyEntityComesBackColumnForColumn() throws Exception {
        for (AbstractDao dao : allDaos()) {
            Field key = entityClass(dao).getDeclaredField(dao.getPkProperty().name);
            key.setAccessible(true);
            Object row = filled(dao, 1);
            dao.insert(row);
            // insert writes the assigned key back into the entity.
            assertNotNull(key.get(row));
            // clear empties the session's identity scope, so load has to read the row from the
            // database instead of returning the cached object.
            session().clear();
            assertSameColumns(row, dao.load(key.get(row)));
            // refresh reads the row into a given object (the second readEntity).
            Object other = filled(dao, 2);
            key.set(other, key.get(row));
            dao.refresh(other);
            // other starts with seed-2 values and only the row's key, so refresh must overwrite
            // every column with the stored seed-1 values.
            assertSameColumns(row, other);
        }
    }

    private static Class<?> entityClass(AbstractDao<?, ?> dao) {
        String name = dao.getClass().getName();
        try {
            // A DAO class named com.x.MoodDao yields com.x.Mood.
            return Class.forName(name.substring(0, name.length() - "Dao".length()));
        } catch (ClassNotFoundException e) {
            // A DAO with no matching entity class fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void likedUserAndCardsAreFoundAgainByTheirIds() {
        for (long id : new long[]{7, 8}) {
            User user = new User();
            user.setId(id);
            user.setNick("nick" + id);
            user.setLabellist(new ArrayList<>(Arrays.asList("a" + id, "b")));
            session().getUserBeanDao().insert(new UserBean(user, "2024-01-02", 1));
            Card text = new Card();
            text.setId(id);
            text.setType(18);
            text.setContent("text" + id);
            Card images = new Card();
            images.setId(id);
            images.setType(22);
            images.setImageList(Arrays.asList("u" + id, "v"));
            // Ids 7 and 8 each get a user bean and two cards sharing that id: type 18 carrying
            // text and type 22 carrying images.
            session().getCardBeanDao().insertInTx(new CardBean(text), new CardBean(images));
        }
        session().clear();
        UserBean bean = session().getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.Id.eq(8L)).unique();
        assertEquals("nick8", bean.getNick());
        // After clear, the nick and the label list, stored as a JSON string, come back from the
        // table.
        assertEquals(Arrays.asList("a8", "b"), GsonUtil.StringToList(bean.getLabel(), String.class));
        CardBean image = session().getCardBeanDao().queryBuilder()
                .where(CardBeanDao.Properties.Id.eq(8L), CardBeanDao.Properties.Type.eq(22)).build().unique();
        assertEquals(Arrays.asList("u8", "v"), new Card(image).getImageList());
        CardBean text = session().getCardBeanDao().queryBuilder()
                .where(CardBeanDao.Properties.Id.eq(7L), CardBeanDao.Properties.Type.eq(18)).build().unique();
        assertEquals("text7", new Card(text).getContent());
    }

    @Test
    public void conversationIsUniquePerUserAndPartner() {
        ConversationTextBeanDao dao = session().getConversationTextBeanDao();
        // Every row shares Id 1 or Userid 3 with another, so only the pair picks a single row.
        dao.insert(new ConversationTextBean(null, 2, 1, "two", "hi 2", 5, null));
        dao.insert(new ConversationTextBean(null, 3, 1, "three", "hi 3", 5, null));
        dao.insert(new ConversationTextBean(null, 3, 4, "three", "other user", 5, null));
        ConversationTextBean bean = dao.queryBuilder()
                .where(ConversationTextBeanDao.Properties.Id.eq(1L), ConversationTextBeanDao.Properties.Userid.eq(3L)).unique();
        assertEquals("hi 3", bean.getLastmsg());
        // Id 4 and Userid 2 each occur in some row, but never together, so nothing matches.
        assertNull(dao.queryBuilder()
                .where(ConversationTextBeanDao.Properties.Id.eq(4L), ConversationTextBeanDao.Properties.Userid.eq(2L)).unique());
    }

    @Test
    public void bothSessionCallsShareOneSessionAndDatabase() {
        MyDaoMaster master = MyDaoMaster.getInstance();
        // A row written through getDaoSession(16) is read back through getDaoSession().
        master.getDaoSession(16).getMoodDao().insert(new Mood(null, 5, 6, 1, "c", "", false));
        assertEquals(1, master.getDaoSession().getMoodDao().queryBuilder()
                .where(MoodDao.Properties.UserId.eq(5L), MoodDao.Properties.MoodType.eq(1)).count());
        // Both calls return the same session object.
        assertSame(master.getDaoSession(), master.getDaoSession(16));
    }

    @Test
    public void newDatabaseHoldsTheLifePhotosOfTheResourceArray() {
        List<String> urls = new ArrayList<>();
        for (LifeImageData data : session().getLifeImageDataDao().queryBuilder()
                .where(LifeImageDataDao.Properties.LifeId.eq(0L)).list()) {
            urls.add(data.getImageUrl());
        }
        assertTrue(urls.size() > 0);
        // The rows with LifeId 0 follow the life_image string array, in order.
        assertEquals(Arrays.asList(BaseApplication.getINSTANCE().getResources().getStringArray(R.array.life_image)), urls);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void logOffEmptiesEveryTableAndKeepsTheNewDatabaseContent() throws Exception {
        // The seeded count is taken first, since clearAllTables leaves the life photos in place.
        long seeded = session().getLifeImageDataDao().count();
        for (AbstractDao dao : allDaos()) {
            dao.insert(filled(dao, 3));
        }
        MyDaoMaster.getInstance().clearAllTables();
        for (AbstractDao dao : allDaos()) {
            // Every other table is empty afterwards; the message names any table that is not.
            assertEquals(dao.getTablename(), dao == session().getLifeImageDataDao() ? seeded : 0, dao.count());
        }
    }

    @Test
    public void userAndRegisterIdAreKept() {
        User user = new User();
        user.setNick("me");
        user.setLabellist(new ArrayList<>(Arrays.asList("x", "y")));
        UserModel.getInstance().putUser(user);
        User stored = UserModel.getInstance().getUser();
        assertEquals("me", stored.getNick());
        // The label list comes back as an ArrayList with its order kept, and a list never set
        // comes back empty, not null.
        assertEquals(ArrayList.class, stored.getLabellist().getClass());
        assertEquals(Arrays.asList("x", "y"), stored.getLabellist());
        assertTrue(stored.getImageList().isEmpty());
        long id = UserModel.getInstance().getRegisterID();
        Robo.waitOnMain(() -> System.currentTimeMillis() > id, 1000);
        // The clock is first waited past the id, and a second read still returns the same value,
        // so the id is kept rather than taken again on each call.
        assertEquals(id, UserModel.getInstance().getRegisterID());
    }
}
