/*
 * Checks that the User_id property of UserBeanDao$Properties builds an equality condition: its SQL
 * names the quoted column under the given table alias, and the value is bound as a parameter
 * instead of being written into the SQL.
 */
package cn.fensator.greendao;

import org.greenrobot.greendao.query.WhereCondition;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class PropertiesTest {

    @Test
    public void propertyBuildsAConditionOnItsColumn() {
        WhereCondition.AbstractCondition condition = (WhereCondition.AbstractCondition) UserBeanDao$Properties.User_id.eq("u1");
        StringBuilder sql = new StringBuilder();
        // T is the table alias that is put in front of the column.
        condition.appendTo(sql, "T");
        List<Object> values = new ArrayList<>();
        condition.appendValuesTo(values);
        assertEquals("T.\"USER_ID\"=?", sql.toString());
        assertEquals("[u1]", values.toString());
    }
}
