/*
 * Drives the address screens end to end under Robolectric. Each test signs in a separate member,
 * opens the address list from the Mine tab or from an order, and works the add/edit form and the
 * three-level region picker by tapping views. deliver passes results between screens by handing a
 * finished activity's result back to its caller. Checks are made both on screen, from row names
 * read out of the RecyclerView, and on the server through the page API reached by post.
 */
package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.oneitemandroid.ui.act.AddShipActivity;
import com.example.oneitemandroid.ui.act.AddressListActivity;
import com.example.oneitemandroid.ui.act.GoodsListDetActivity;
import com.example.oneitemandroid.ui.act.PlaceOrderActivity;
import com.example.oneitemandroid.ui.act.RegionsListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J14 address list and J15 add/edit with the region picker, reached from the Mine tab. */
public class AddressTest extends AppCase {

    /** J15 add (twice, through the picker) and edit, J14 set default and delete, from the Mine tab. */
    @Test
    public void addTwoThroughPickerMakeOtherDefaultDeleteOne() throws Exception {
        // Each test uses a distinct number, which keeps its addresses apart on the server; the
        // token is used for the server-side checks.
        String token = signIn("13300000001");
        AddressListActivity list = openAddressList();

        add(list, "张三", "13300000001", new String[]{"广东省", "广州市", "越秀区"}, "中山路1号");
        // The list reloads after the result is delivered, so rows are polled until they appear
        // rather than read once.
        waitFor("the first row", () -> rows(list).size() == 1);
        assertEquals("广东省广州市越秀区中山路1号", text(row(list, 0), R.id.address));
        // The only address is shown as the default.
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.add_check)).isChecked());

        add(list, "李四", "13300000011", new String[]{"北京市", "北京城区", "东城区"}, "长安街2号");
        waitFor("the second row", () -> rows(list).size() == 2);
        // The new one is saved as default (the switch starts on), so it leads the list.
        assertEquals(List.of("李四", "张三"), rows(list));
        assertEquals("13300000011", text(row(list, 0), R.id.tel));
        // Only one row is ticked; the earlier default has lost it.
        assertFalse(((CheckBox) row(list, 1).findViewById(R.id.add_check)).isChecked());

        // Ticking the other row's box makes it the default.
        click(row(list, 1), R.id.add_check);
        // Polls until the order flips, since the change has to go through the server and a reload.
        waitFor("张三 to be default", () -> rows(list).equals(List.of("张三", "李四")));
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.add_check)).isChecked());
        assertFalse(((CheckBox) row(list, 1).findViewById(R.id.add_check)).isChecked());
        // defaultOnServer also fails on two defaults, so this confirms the server agrees with the
        // screen.
        assertEquals("张三", defaultOnServer(token).get("name").getAsString());

        // Editing the non-default one keeps it so, as its switch shows.
        click(row(list, 1), R.id.addr_edit);
        AddShipActivity edit = next(AddShipActivity.class);
        type(edit.getWindow().getDecorView(), R.id.add_ship_name, "李四四");
        click(edit.getWindow().getDecorView(), R.id.add_bt);
        // The form finishes itself after a successful save; the list learns of it only when
        // deliver runs.
        waitFor("the edit to save", edit::isFinishing);
        deliver(list, edit);
        waitFor("the edited row", () -> rows(list).equals(List.of("张三", "李四四")));
        assertEquals("张三", defaultOnServer(token).get("name").getAsString());

        // Delete the non-default one.
        click(row(list, 1), R.id.del_add_btn);
        waitFor("one row left", () -> rows(list).equals(List.of("张三")));
        assertEquals(1, addressesOnServer(token).size());
    }

    /** J15 edit: the form is filled from the row, the region ids come from info, a new region is picked. */
    @Test
    public void editChangesNameAndRegion() throws Exception {
        String token = signIn("13300000002");
        AddressListActivity list = openAddressList();
        add(list, "王五", "13300000002", new String[]{"上海市", "上海城区", "黄浦区"}, "南京路3号");
        waitFor("the row", () -> rows(list).size() == 1);

        click(row(list, 0), R.id.addr_edit);
        AddShipActivity edit = next(AddShipActivity.class);
        View form = edit.getWindow().getDecorView();
        // Opened from a row, the form shows the edit title and is prefilled.
        assertTrue(texts(form).contains("修改地址"));
        assertEquals("王五", text(form, R.id.add_ship_name));
        // The region field shows the province, city and district names joined with no separator.
        assertEquals("上海市上海城区黄浦区", text(form, R.id.add_ship_address));

        // Keeping the region: the ids the server gave for this address (info) are sent back.
        settle();
        type(form, R.id.add_ship_name, "王五五");
        click(form, R.id.add_bt);
        waitFor("the edit to save", edit::isFinishing);
        deliver(list, edit);
        waitFor("the new name", () -> rows(list).equals(List.of("王五五")));
        JsonObject saved = defaultOnServer(token);
        // The stored district id survives an edit that left the region alone, so the form sent it
        // back rather than clearing it.
        assertEquals("310101", saved.get("district_id").getAsString());
        assertEquals("南京路3号", saved.get("address").getAsString());

        // Editing again with another region picked; 东莞市 has no districts, so the picking ends there.
        click(row(list, 0), R.id.addr_edit);
        edit = next(AddShipActivity.class);
        form = edit.getWindow().getDecorView();
        pickRegion(edit, "广东省", "东莞市");
        assertEquals("广东省东莞市", text(form, R.id.add_ship_address));
        click(form, R.id.add_bt);
        waitFor("the edit to save", edit::isFinishing);
        deliver(list, edit);
        // rowOrNull guards the moment after a reload when row 0 has not been laid out yet.
        waitFor("the new region", () -> rowOrNull(list, 0) != null
                && text(rowOrNull(list, 0), R.id.address).equals("广东省东莞市南京路3号"));
        saved = defaultOnServer(token);
        assertEquals("441900", saved.get("city_id").getAsString());
        // With no district picked, the district id is saved as an empty string rather than being
        // left out.
        assertEquals("", saved.get("district_id").getAsString());
        // The edit updated the address in place, so there is still only one.
        assertEquals(1, addressesOnServer(token).size());
    }

    /** The harmless mistake: saving with an empty field shows its toast and sends nothing. */
    @Test
    public void emptyFieldShowsToastAndSendsNothing() throws Exception {
        String token = signIn("13300000003");
        AddressListActivity list = openAddressList();
        click(list.getWindow().getDecorView(), R.id.add_bt);
        AddShipActivity add = next(AddShipActivity.class);
        View form = add.getWindow().getDecorView();

        // Each click stops at the first invalid field, in the order name, phone, region, detail,
        // and the toast names that field.
        click(form, R.id.add_bt);
        assertEquals("请输入真实姓名", toast());
        type(form, R.id.add_ship_name, "赵六");
        // Seven digits are too short to pass the phone check.
        type(form, R.id.add_ship_tel, "1330000");
        click(form, R.id.add_bt);
        assertEquals("请输入正确手机号码", toast());
        type(form, R.id.add_ship_tel, "13300000003");
        click(form, R.id.add_bt);
        assertEquals("请选择地址", toast());
        pickRegion(add, "北京市", "北京郊县", "密云区");
        click(form, R.id.add_bt);
        assertEquals("请输入详细地址", toast());
        // After the last failed click the form is still open and the server holds no address.
        assertFalse(add.isFinishing());
        assertEquals(0, addressesOnServer(token).size());
    }

    /** J14 from an order: goods detail → 立即购买 → the address row → the tapped address goes back there. */
    @Test
    public void choosingRowFromPlaceOrderReturnsIt() throws Exception {
        String token = signIn("13300000004");
        // Both addresses are saved as default, so the later one takes over; the order prefill and
        // the list order below depend on that.
        saveOnServer(token, "钱七", "中山路7号");
        saveOnServer(token, "孙八", "长安街8号"); // the default now
        MainActivity main = launch();
        RecyclerView home = main.findViewById(R.id.recyclerView);
        // The home list fills asynchronously; card scrolls through it looking for the first item
        // with a goods card.
        waitFor("a goods card on the home tab", () -> card(home) != null);
        card(home).performClick();
        GoodsListDetActivity detail = next(GoodsListDetActivity.class);
        View goods = detail.getWindow().getDecorView();
        // The price leaves its placeholder only once the detail has loaded, so buying waits for
        // real data.
        waitFor("the goods detail", () -> !text(goods, R.id.assemble_price).equals("￥0.00"));
        click(goods, R.id.tv_buy_now);
        PlaceOrderActivity order = next(PlaceOrderActivity.class);
        View form = order.getWindow().getDecorView();
        // The order screen starts prefilled with the default address.
        waitFor("the default address", () -> text(form, R.id.sh_name).equals("孙八"));

        click(form, R.id.choose_add_ryout);
        AddressListActivity list = next(AddressListActivity.class);
        waitFor("both rows", () -> rows(list).equals(List.of("孙八", "钱七")));
        // Reached from an order, a row tap finishes the list with that address as its result.
        row(list, 1).performClick();
        idle();
        assertTrue(list.isFinishing());
        deliver(order, list);
        assertEquals("钱七", text(form, R.id.sh_name));
        // The shown address is the full_address text sent by saveOnServer followed by the street.
        assertEquals("广东省广州市越秀区中山路7号", text(form, R.id.sh_address));
    }

    // ---- helpers ----

    private static View card(RecyclerView home) {
        // An adapter that is not yet set counts as zero items.
        int n = home.getAdapter() == null ? 0 : home.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            // Scrolling and then idling lets the holder exist; findViewHolderForAdapterPosition
            // returns null for rows that are not laid out.
            home.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = home.findViewHolderForAdapterPosition(i);
            View card = holder == null ? null : holder.itemView.findViewById(R.id.card_layout);
            if (card != null) return card;
        }
        return null;
    }

    /** Saves an address through the server, as the form does, to start a job with it. */
    private static void saveOnServer(String token, String name, String detail) throws Exception {
        // Sends the same fields as the form, using fixed region ids with a matching full_address
        // and is_default 1.
        JsonObject r = post("/api/memberaddress/add", "token", token, "name", name, "mobile", "13300000004",
                "telephone", "13300000004", "province_id", "440000", "city_id", "440100", "district_id", "440104",
                "community_id", "", "address", detail, "full_address", "广东省广州市越秀区", "is_default", "1",
                "type", "1", "latitude", "0", "longitude", "0");
        // The whole response is the failure message, so a non-zero code shows what the server
        // answered.
        assertEquals(r.toString(), 0, r.get("code").getAsInt());
    }

    private AddressListActivity openAddressList() {
        MainActivity main = launch();
        // Goes through the Mine tab to its address entry instead of starting the list activity
        // directly.
        click(main.getWindow().getDecorView(), R.id.tab4);
        click(main.getWindow().getDecorView(), R.id.relayout1);
        AddressListActivity list = next(AddressListActivity.class);
        // Every member here starts with no address.
        waitFor("the empty list", () -> texts(list.getWindow().getDecorView()).contains("您还没添加地址"));
        return list;
    }

    /** Adds an address through the form, picking the region row by row. */
    private void add(AddressListActivity list, String name, String mobile, String[] region, String detail) {
        click(list.getWindow().getDecorView(), R.id.add_bt);
        AddShipActivity add = next(AddShipActivity.class);
        View form = add.getWindow().getDecorView();
        type(form, R.id.add_ship_name, name);
        type(form, R.id.add_ship_tel, mobile);
        pickRegion(add, region);
        // The picker's result must reach the form as the chosen names joined together.
        assertEquals(String.join("", region), text(form, R.id.add_ship_address));
        type(form, R.id.add_ship_detail_address, detail);
        click(form, R.id.add_bt);
        waitFor("the address to save", add::isFinishing);
        deliver(list, add);
    }

    /** Opens the picker from the form, taps the named rows, and hands its result back as the platform would. */
    private void pickRegion(AddShipActivity form, String... names) {
        click(form.getWindow().getDecorView(), R.id.add_ship_address);
        RegionsListActivity picker = next(RegionsListActivity.class);
        // There is one ListView per level; names may stop short of three, as for a city with no
        // districts.
        int[] lists = {R.id.rgo_province_lv, R.id.rgo_city_lv, R.id.rgo_area_lv};
        for (int level = 0; level < names.length; level++) {
            ListView lv = picker.findViewById(lists[level]);
            String name = names[level];
            // Each level loads after the tap on the previous one, so this waits until the list is
            // shown and holds the name.
            waitFor(name + " in the list", () -> lv.isShown() && position(lv, name) >= 0);
            int at = position(lv, name);
            // Clicks through the ListView so that its item listener runs; the row view is freshly
            // built, and the position doubles as the id.
            lv.performItemClick(lv.getAdapter().getView(at, null, lv), at, at);
            idle();
        }
        // The picker finishes by itself once the last level it needs is chosen.
        waitFor("the picker to finish", picker::isFinishing);
        deliver(form, picker);
    }

    private static int position(ListView lv, String name) {
        if (lv.getAdapter() == null) return -1;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is built anew to read its label, since rows off screen have no child view.
            View v = lv.getAdapter().getView(i, null, lv);
            if (((TextView) v.findViewById(R.id.are_adapter_tv)).getText().toString().equals(name)) return i;
        }
        return -1;
    }

    /** Lets the form's background load (address info) come back; it shows nothing of its own. */
    private static void settle() {
        // A fixed half-second wait, because this load changes nothing on screen that could be
        // polled.
        long end = System.currentTimeMillis() + 500;
        waitFor("a moment", () -> System.currentTimeMillis() > end);
    }

    /** Gives the caller the result the finished screen set, as the platform does on return. */
    private static void deliver(android.app.Activity caller, android.app.Activity finished) {
        // receiveResult matches the request by the finished activity's intent and calls the
        // caller's onActivityResult with its result code and data.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    private static List<String> rows(AddressListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        List<String> names = new ArrayList<>();
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            View row = rowOrNull(list, i);
            if (row == null) return List.of(); // not laid out yet after a reload
            // Names come from each row's user field, in adapter order.
            names.add(text(row, R.id.user));
        }
        return names;
    }

    private static View row(AddressListActivity list, int i) {
        View row = rowOrNull(list, i);
        assertNotNull("row " + i, row);
        return row;
    }

    private static View rowOrNull(AddressListActivity list, int i) {
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // Scrolling first brings row i into layout so that it has a holder.
        rv.scrollToPosition(i);
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    private static JsonArray addressesOnServer(String token) throws Exception {
        // Reads only the first page of 20, which covers the few addresses these tests create.
        return post("/api/memberaddress/page", "token", token, "page", "1", "page_size", "20")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    private static JsonObject defaultOnServer(String token) throws Exception {
        JsonObject found = null;
        for (var e : addressesOnServer(token)) {
            if (e.getAsJsonObject().get("is_default").getAsInt() == 1) {
                // Fails on a second default, so every caller also checks that the default is
                // unique.
                assertNull("two defaults", found);
                found = e.getAsJsonObject();
            }
        }
        // Null when no address is marked default.
        return found;
    }
}
