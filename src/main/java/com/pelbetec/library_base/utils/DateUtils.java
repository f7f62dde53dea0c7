/*
 * Static helpers that turn day counts into year-month-day text and convert between date strings,
 * year-month strings and epoch milliseconds, mostly in yyyy-MM-dd form. The shared dateFormat
 * serves both day overloads. The shared sdf and calendar serve the month-boundary lookups, so
 * those fields are mutable static state across callers. The other methods build their own
 * SimpleDateFormat on each call. Month shifts go through Calendar.add, and day differences divide
 * millisecond gaps by 86,400,000. Several methods print intermediate values to standard output.
 */
package com.pelbetec.library_base.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateUtils {

    //存放数字类型的，转换到非数字型的，例如：01->一月
    public static Map<String,String> MONTH_INT_TO_STR;

    //存放非数字类型的，转换到数字型的，例如：一月->01
    public static Map<String,String> MONTH_STR_TO_INT;
    /**
     * Shared yyyy-MM-dd pattern, parsed by both day(...) overloads.
     */
    public static SimpleDateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The two maps are filled in mirror order, so every key of one is a value of the other.
        MONTH_INT_TO_STR =new HashMap<>();
        MONTH_INT_TO_STR.put("01","一月");
        MONTH_INT_TO_STR.put("02","二月");
        MONTH_INT_TO_STR.put("03","三月");
        MONTH_INT_TO_STR.put("04","四月");
        MONTH_INT_TO_STR.put("05","五月");
        MONTH_INT_TO_STR.put("06","六月");
        MONTH_INT_TO_STR.put("07","七月");
        MONTH_INT_TO_STR.put("08","八月");
        MONTH_INT_TO_STR.put("09","九月");
        MONTH_INT_TO_STR.put("10","十月");
        MONTH_INT_TO_STR.put("11","十一月");
        MONTH_INT_TO_STR.put("12","十二月");


        MONTH_STR_TO_INT =new HashMap<>();
        MONTH_STR_TO_INT.put("一月","01");
        MONTH_STR_TO_INT.put("二月","02");
        MONTH_STR_TO_INT.put("三月","03");
        MONTH_STR_TO_INT.put("四月","04");
        MONTH_STR_TO_INT.put("五月","05");
        MONTH_STR_TO_INT.put("六月","06");
        MONTH_STR_TO_INT.put("七月","07");
        MONTH_STR_TO_INT.put("八月","08");
        MONTH_STR_TO_INT.put("九月","09");
        MONTH_STR_TO_INT.put("十月","10");
        MONTH_STR_TO_INT.put("十一月","11");
        MONTH_STR_TO_INT.put("十二月","12");

    }




    /**
     * 天数转换成年月日
     * @param days 天数
     * @return 1年2月2天
     */
    public static String dayToYearMonthDay(int days,String... nwf){
        // Uses fixed 365-day years and 30-day months. For example, 400 days gives 400/365=1 year
        // with 35 left, then 35/30=1 month with 5 left, which produces "1年1月5天".
        String y,m;
        StringBuffer sb = new StringBuffer();
        //算出y=年份
        y = (days / 365) + "";
        //得到减去年份剩余的天数
        int yu_day = days - Integer.parseInt(y) * 365;
        //得到月份
        m = (yu_day / 30) + "";
        //得到减去月份剩余的天数
        int yu_yu_day = yu_day - Integer.parseInt(m) * 30;
        //因为换算的不精确，虽然天数大于30，但是月份不一定满了一个月，所以看月份是否为0
        if(Integer.parseInt(y) != 0){
            // Zero parts are skipped, so 60 days gives just "2月".
            sb.append(y+"年");
        }
        if(Integer.parseInt(m) != 0){
            sb.append(m+"月");
        }
        if(yu_yu_day!=0){
            sb.append(yu_yu_day+"天");
        }
        // With days of 0 every part is zero and the result is an empty string. A negative count
        // under 365 falls through to the day part, so -10 gives "-10天".
        if(Integer.parseInt(y)== 0 && Integer.parseInt(m)==0 && yu_yu_day==0){
            sb.append("");
        }
        return sb.toString();
    }

    /**
     * 天数转换成 2.02.22的格式
     * @param days 天数
     * @return 1.2.2
     */
    public static String  dayDotYear(int days){
        // Uses the same 365/30 split as dayToYearMonthDay, joins the parts with dots and adds 年 at
        // the end. For example, 400 days gives "1.1.5年".
        String y,m;
        StringBuffer sb = new StringBuffer();
        //算出y=年份
        y = (days / 365) + "";
        //得到减去年份剩余的天数
        int yu_day = days - Integer.parseInt(y) * 365;
        //得到月份
        m = (yu_day / 30) + "";
        //得到减去月份剩余的天数
        int yu_yu_day = yu_day - Integer.parseInt(m) * 30;
        //因为换算的不精确，虽然天数大于30，但是月份不一定满了一个月，所以看月份是否为0
        if(Integer.parseInt(y) != 0){
            sb.append(y);
        }
        // A zero year leaves a leading dot, so 35 days gives ".1.5年".
        if(Integer.parseInt(m) != 0){
            sb.append(("." + m));
        }
        if(yu_yu_day!=0){
            sb.append(("."+yu_yu_day));
        }
        if(Integer.parseInt(y)== 0 && Integer.parseInt(m)==0 && yu_yu_day==0){
            // Zero days yields "n年".
            sb.append("n");
        }
        return sb.append("年").toString();
    }

    /**
     * 两个时间之间的天数
     * @param date1
     * @param date2
     * @return long long数值
     */
    public static long day(String date1, String date2) {
        // Returns the whole days from date2 to date1, positive when date1 is later and truncated
        // toward zero. For example, a date ten days after the other gives 10.
        try {
            Date d1 = dateFormat.parse(date1);
            Date d2 = dateFormat.parse(date2);
            return (d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 is returned when either string fails to parse.
        return -1;
    }
    /**
     * 现在到后面时间之间的天数
     */
    public static int day(String lastDate) {
        int resDay = 0;
        try {
            // Today is formatted and then reparsed so that its time of day drops to midnight,
            // matching lastDate's midnight and giving whole-day gaps.
            String toDayDate = dateFormat.format(new Date());
            Date date1 = dateFormat.parse(toDayDate);
            Date date2 = dateFormat.parse(lastDate);
            // Positive when lastDate is in the future, zero for today.
            resDay = (int) ((date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure yields 1.
            resDay = 1;
        }
        return resDay;
    }


    /**
     * 当前年月
     *
     * @return 当前年-月 格式：yyyy-MM
     */
    public static String getNowMonth() {
        return getNowMonth("-");
    }

    /**
     * 当前年月
     *
     * @param seprate 年月分隔符
     * @return 当前年-月 格式：yyyy{seprate}MM
     */
    public static String getNowMonth(String seprate) {
        Calendar cal = Calendar.getInstance();
        // The separator goes straight into the pattern, so letters in it would be read as pattern
        // fields.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy" + seprate + "MM");
        return dft.format(cal.getTime());
    }

    /**
     * 当前月偏移 i 个月后的年月
     *
     * @return 年-月 格式：yyyy-MM
     */
    public static String getLastMonth(int i) {
        return getLastMonth(i,"-");
    }

    /**
     * 当前月偏移 i 个月后的年月
     *
     * @param seprate 年月分隔符
     * @return 年-月 格式：yyyy{seprate}MM
     */
    public static String getLastMonth(int i,String seprate) {
        Calendar cal = Calendar.getInstance();
        // Adds i months, so a negative i moves back. The body is the same as getNextMonth.
        cal.add(Calendar.MONTH,i);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy" + seprate + "MM");
        return dft.format(cal.getTime());
    }
    /**
     * 当前月偏移 i 个月后的年月
     *
     * @return 年-月 格式：yyyy-MM
     */
    public static String getNextMonth(int i) {
        return getNextMonth(i,"-");
    }
    /**
     * 当前月偏移 i 个月后的年月
     *
     * @param seprate 年月分隔符
     * @return 年-月 格式：yyyy{seprate}MM
     */
    public static String getNextMonth(int i,String seprate) {
        Calendar cal = Calendar.getInstance();
        // A positive i moves forward, a negative one moves back.
        cal.add(Calendar.MONTH,i);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy" + seprate + "MM");
        return dft.format(cal.getTime());
    }

    /**
     * 获取根据日期来上一个月的时间
     * @param date
     * @return
     */
    public static String getLastMonthByDate(String date){
        // Expects dash-separated numeric year, month and day. Fewer than three parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String [] dataArr = date.split("-");
        System.out.println("dataArr="+dataArr[0]+"  "+dataArr[1]+"  "+dataArr[2]);
        Calendar cal =Calendar.getInstance();
        // Calendar months are zero-based, hence the -1. The time of day keeps its current value,
        // and the lenient calendar rolls an over-large day into the following month.
        cal.set(Integer.valueOf(dataArr[0]).intValue(), Integer.valueOf(dataArr[1]).intValue()-1,
                Integer.valueOf(dataArr[2]).intValue());
        Date lastDate = cal.getTime();
        // Calendar.add clamps the day to the target month's length, so day 31 moving into a 30-day
        // month becomes day 30.
        cal.add(Calendar.MONTH, -1);
        Date thisDate = cal.getTime();
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        String first = dft.format(lastDate);
        String second = dft.format(thisDate);
        System.out.println(first);
        System.out.println(second);
        // Only the shifted date is returned; first is only printed.
        return second;
    }


    /**
     * 获取根据日期来下一个月的时间
     * @param date
     * @return
     */
    public static String getNextMonthByDate(String date){
        String [] dataArr = date.split("-");
        System.out.println("dataArr="+dataArr[0]+"  "+dataArr[1]+"  "+dataArr[2]);
        Calendar cal =Calendar.getInstance();
        cal.set(Integer.valueOf(dataArr[0]).intValue(), Integer.valueOf(dataArr[1]).intValue()-1,
                Integer.valueOf(dataArr[2]).intValue());
        Date lastDate = cal.getTime();
        // Parses the same way as getLastMonthByDate, moving one month forward with the same
        // end-of-month clamping.
        cal.add(Calendar.MONTH, +1);
        Date thisDate = cal.getTime();
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        String first = dft.format(lastDate);
        String second = dft.format(thisDate);
        System.out.println(first);
        System.out.println();
        return second;
    }

    //将时间转为年月的格式
    public static String changeFormat(String date){
        // yyyy-MM-dd input gives yyyy年MM月 and keeps any leading zero in the month. Input without a
        // dash throws ArrayIndexOutOfBoundsException.
        String[] split = date.split("-");
        return split[0]+"年"+split[1]+"月";
    }

    /**
     * 当前时间
     *
     * @return 当前 格式：yyyy{seprate}MM{seprate}dd
     */
    public static String getNowTime(String seprate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        SimpleDateFormat dft = new SimpleDateFormat("yyyy" + seprate + "MM" + seprate + "dd");
        Date beginTime = cal.getTime();
        System.out.println(dft.format(beginTime));
        // Formats twice, once for the printed line and once for the returned value.
        return dft.format(beginTime);
    }


    /**
     * 当前完整时间
     *详细：获得当前日期的字符串格式
     * @return 当前 格式：yyyy{seprate}MM{seprate}dd HH:mm:ss
     */
    public static String getNowFullTime(String seprate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        SimpleDateFormat dft = new SimpleDateFormat("yyyy" + seprate + "MM" + seprate + "dd HH:mm:ss");
        Date beginTime = cal.getTime();
        System.out.println(dft.format(beginTime));
        return dft.format(beginTime);
    }


    /**
     * 当前完整时间
     *详细：获得当前日期的字符串格式
     * @return 当前 格式：分隔符有自己自定义
     */
    public static String getNowFullTimeC(String seprate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // The argument is the whole SimpleDateFormat pattern, not a separator. An invalid pattern
        // throws IllegalArgumentException.
        SimpleDateFormat dft = new SimpleDateFormat(seprate);
        Date beginTime = cal.getTime();
        System.out.println(dft.format(beginTime));
        return dft.format(beginTime);
    }

    /**
     * 时间是否小于当前时间,到了月即可
     *
     * @param comstr 某个日期 格式：yyyy-MM-dd
     * @return 如果当前时间大于传递时间则为true，反之为false
     */
    public static boolean compareDate(String comstr) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginTime = cal.getTime();
        String caren = dft.format(beginTime);
        String[] caDateArr = caren.split("-");
        System.out.println("caDateArr=" + caDateArr[0] + "  " + caDateArr[1] + "  " + caDateArr[2]);
        // comstr needs three dash parts, or the print below throws.
        String[] dataArr = comstr.split("-");
        System.out.println("dataArr=" + dataArr[0] + "  " + dataArr[1] + "  " + dataArr[2]);
        // Compares the year first and then the month only. The day is never compared, so any date
        // in the current month returns false.
        if (Integer.valueOf(dataArr[0]) < Integer.valueOf(caDateArr[0])) {
            return true;
        } else if (Integer.valueOf(dataArr[0]).intValue() == Integer.valueOf(caDateArr[0]).intValue()) {
            if (Integer.valueOf(dataArr[1]) < Integer.valueOf(caDateArr[1])) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 字符转转时间
     *
     * @param strDate 某个日期 格式：yyyy-MM-dd
     * @return  Date
     */
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//支持解析日为非法的情况
        ParsePosition pos = new ParsePosition(0);//从字符串开始解析
        // Parses from index 0 without throwing. On failure the result is null and pos records the
        // error index, and text after the date is ignored.
        return formatter.parse(strDate, pos);
    }



    //SimpleDateFormat类实例化
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
    public static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd");
    //获取日历
    private static Calendar calendar = Calendar.getInstance();

    /**
     * 获取该时间所在月第一天
     * @param yearMonth 格式：yyyyMM
     */
    public static Date getMinDateMonth(String yearMonth) {
        Date dateTime;
        try {
            // The parsed date is the first instant of that month. The shared calendar is replaced
            // with a fresh instance on each call before it is set.
            dateTime = sdf.parse(yearMonth);
            calendar = Calendar.getInstance();
            calendar.setTime(dateTime);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            return calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // null on a parse failure.
            return null;
        }
    }
    /**
     * 获取该时间所在月最后一天
     * @param yearMonth 格式：yyyyMM
     */
    public static Date getMaxDateMonth(String yearMonth) {
        Date dateTime;
        try {
            dateTime = sdf.parse(yearMonth);
            calendar = Calendar.getInstance();
            calendar.setTime(dateTime);
            // getActualMaximum follows the month and leap years, e.g. 29 for February in a leap
            // year. The time stays at midnight.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            return calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * long 转化为指定格式的str
     * @param time
     * @return
     */
    public static String getLongToStr(long time){
        //将long转换为Date
        Date date = new Date(time);
        //将 Date转换为指定格式的字符串
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // time is milliseconds since the epoch, formatted in the default time zone.
        return sdf.format(date);
    }

    /**
     * long 转化为指定格式的str
     * @param time
     * @param format
     * @return
     */
    public static String getLongToStrs(long time,String format){
        //将long转换为Date
        Date date = new Date(time);
        //将 Date转换为指定格式的字符串
        SimpleDateFormat sdf= new SimpleDateFormat(format);
        // format is a full SimpleDateFormat pattern.
        return sdf.format(date);
    }

}
