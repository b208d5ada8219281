/*
 * Shows a menu of scan categories and opens ShowHowToCallOcrApiActivity to describe whichever one
 * the user taps. onCreate reads an optional "data2" extra only to choose the title text, and wires
 * the back row to close the screen. It then attaches one click listener to each category row.
 * Every listener builds an explicit Intent with the same three string extras, "scanType",
 * "apiName" and "jsonData", and starts the target activity. The screen keeps no state between
 * clicks and gets no result back, and each row lookup depends on the layout being set first.
 */
package com.telritro.wsdj.ui.ai.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.ai.ShowHowToCallOcrApiActivity;

/**
 * The layout id returned by getLayoutId and the one passed to setContentView in onCreate are the
 * same resource. Whichever of them actually inflates the screen, the row ids looked up in onCreate
 * resolve against the same views.
 */
public class OcrActivity extends BaseNoTitleActivity {
    /**
     * Tag used only with android.util.Log in onCreate. The LogUtils call in the QR code listener
     * takes no tag, so its output will not carry this one.
     */
    public static String TAG = "OcrActivity";

    @Override
    protected int getLayoutId() {
        // Must stay the same resource as the setContentView call in onCreate. If the two diverge,
        // the findViewById calls there may look in a layout that lacks the category rows.
        return R.layout.activity_ai_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity lifecycle requires super.onCreate to run before any view work. Any setup
        // done by the base activity happens here, before the layout is set below.
        super.onCreate(savedInstanceState);
        // Sets activity_ai_text so the findViewById calls below can find their rows. If any row id
        // were missing from this layout, findViewById would return null and the following
        // setOnClickListener would throw a NullPointerException while the activity is being
        // created.
        setContentView(R.layout.activity_ai_text);

        Intent intent = getIntent();
        // getStringExtra returns null when the launching Intent has no "data2" extra. The value is
        // only logged and tested for null; its text is never used otherwise.
        String data2 = intent.getStringExtra("data2");
        Log.d(TAG, "try-onCreate: data2 = " + data2);

        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView imgHome = findViewById(R.id.iv_home_white);
        // Any non-null "data2", whatever its text, selects the first title. Only an absent extra
        // falls through to the else branch and its default title.
        if(data2 != null) {
            tvTitle.setText("继续扫描");
        } else {
            tvTitle.setText("扫描服务");
        }

        LinearLayout llBack = findViewById(R.id.ll_back);
        // Tapping back only calls finish(). The activity that started this screen comes to the
        // front again, since nothing else is cleared or returned.
        llBack.setOnClickListener(v -> finish());

        LinearLayout llCardFront = findViewById(R.id.ln_card_front);
        // Every category row below follows this same pattern: on tap, build a fresh Intent, attach
        // the three extras, and start the target activity. A new Intent is created per click, so
        // extras from one tap never carry over into the next.
        llCardFront.setOnClickListener(v -> {

            // Explicit Intent naming the target class directly. Each listener uses exactly the
            // keys "scanType", "apiName" and "jsonData", so renaming a key in one listener makes
            // it differ from all the others.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            // Passed through unchanged as a plain string. Its exact spelling, including values
            // such as "scanBusniessCard" further down, is what the receiving activity gets.
            intent1.putExtra("scanType", "scanIDCardFront");
            // Only a text label that names a call with parentheses appended. Nothing is invoked
            // here; the string is handed to the target unchanged.
            intent1.putExtra("apiName", "startScanIDCardFront()");
            // Adjacent literals joined with + form one multi-line, tab-indented sample. For
            // example, "{\n" followed by "\t\"民族\":\"汉\",\n" yields an opening brace line and then
            // one indented field line. The text is not parsed in this class, so its shape is never
            // checked here.
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"姓名\":\"李xx\",\n" +
                    "\t\"出生日期\":\"1997xxxx\",\n" +
                    "\t\"公民身份号码\":\"44145611997xxxxxxxxx\",\n" +
                    "\t\"民族\":\"汉\",\n" +
                    "\t\"住址\":\"xx省xx市xx区xx镇xx村xx号\"\n" +
                    "}");
            // Started with startActivity, not startActivityForResult, so nothing comes back to
            // this screen. OcrActivity stays on the back stack underneath the target.
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardBack = findViewById(R.id.ln_card_back);
        llCardBack.setOnClickListener(v -> {

            // Same three extras as the front-side row, with a shorter sample of three fields.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanIDCardBack");
            intent1.putExtra("apiName", "startScanIDCardBack()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"签发机关\":\"xx市公安局xx分局\",\n" +
                    "\t\"签发日期\":\"20151214\",\n" +
                    "\t\"失效日期\":\"20251214\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardBank = findViewById(R.id.ln_card_bank);
        llCardBank.setOnClickListener(v -> {

            // Same construction as the other rows. The card number in the sample contains spaces,
            // and it is passed as a string value like every other field.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanBankCard");
            intent1.putExtra("apiName", "startScanBankCard()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"发卡行\":\"建设银行\",\n" +
                    "\t\"类型\":\"储蓄卡\",\n" +
                    "\t\"卡号\":\"6217 0072 0010 61xx xxx\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardText = findViewById(R.id.ln_card_text);
        llCardText.setOnClickListener(v -> {

            // Text-style categories (text, contract, receipt and QR code) differ from the card
            // categories. Instead of one key per field, they put the whole recognized text under a
            // single key. The embedded \n\t pieces split that value across indented lines when it
            // is displayed.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanTextCard");
            intent1.putExtra("apiName", "startScanText()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"识别结果\":\"业务范围…\n" +
                    "\t喷绘写真门头招牌路牌灯箱\n" +
                    "\t车身广告水晶字发光字吸塑字\n" +
                    "\tPVC字LD显示屏电子灯箱名片\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardContract = findViewById(R.id.ln_card_contract);
        llCardContract.setOnClickListener(v -> {

            // The contract sample is built from many concatenated literals but is still a single
            // value under one key. Each "\n" + "\t" pair starts a new indented line in the
            // resulting text.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanContractCard");
            intent1.putExtra("apiName", "startScanContract()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"识别结果\":\"担保合作协书\n" +
                    "\t甲方:中国银行长江路支行\n" +
                    "\t乙方X担有限公司\n" +
                    "\t为积极支持地方经济发展,根据国家有关法律法规规章等规定,\n" +
                    "\t甲乙双方就开展融资性担保业务,经协商一致,订立本协议,共同遵守。\n" +
                    "\t第一条甲方是依法设立并有效存续的金融机构。乙方是依法设立,经国家有关机构核准经营融资性担保业务的公司。\n" +
                    "\t本协议所称融资性担保是指乙方为在甲方融资借款的被担保人提供担保,当被担保人不履行对甲方负有的融资性债务时,\n" +
                    "\t由乙方承担约定的担保责任的行为,乙方提供的担保方式为连带责任保证。\n" +
                    "\t第二条被担保人是指在甲方所辖机构开立存款账户且符合甲方贷款条件的法人、其他经济组织、个体工商户和自然人。\n" +
                    "\t第三条乙方提供的融资性担保为:\n" +
                    "\t(一)贷款担保;\n" +
                    "\t(二)项目融资担保;\n" +
                    "\t(三)果据承兑担保;\n" +
                    "\t(四)信用证担保;\n" +
                    "\t(六)银行出具保函担保;\n" +
                    "\t(七)其他融资性担保业务。\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardBusiness = findViewById(R.id.ln_card_business);
        llCardBusiness.setOnClickListener(v -> {

            // The scanType and apiName strings here are sent exactly as written.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanBusniessCard");
            intent1.putExtra("apiName", "startScanBusniessCard()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"姓名\":\"李xx\",\n" +
                    "\t\"公司\":\"xx市xx信息技术有限公司\",\n" +
                    "\t\"职称\":\"经理\",\n" +
                    "\t\"移动电话\":\"1380000xxx\",\n" +
                    "\t\"固定电话\":\"0755-00000xxx,00000xx\",\n" +
                    "\t\"传真\":\"075500000xxx\",\n" +
                    "\t\"邮箱\":\"sample@mail.example\",\n" +
                    "\t\"地址\":\"xx市xx区xx路1号xxxxxxx\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardBusinessLicense = findViewById(R.id.ln_card_business_license);
        llCardBusinessLicense.setOnClickListener(v -> {

            // The business licence sample holds ten fields. Long values such as the business scope
            // are single literals with no line breaks inside them.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanBusniessLiceseCard");
            intent1.putExtra("apiName", "startScanBusniessLicense()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"单位名称\":\"xxxx有限公司\",\n" +
                    "\t\"社会信用代码\":\"91330382558641xxxx\",\n" +
                    "\t\"类型\":\"有限责任公司(自然人投资或控股)\",\n" +
                    "\t\"地址\":\"xx市xx镇xxx区(德力西江南矿业机械集团有限公司内)\",\n" +
                    "\t\"法人\":\"蓝xx\",\n" +
                    "\t\"注册资本\":\"5100万元\",\n" +
                    "\t\"成立日期\":\"2010年07月19日\",\n" +
                    "\t\"有效期\":\"长期\",\n" +
                    "\t\"实收资本\":\"5100万元\",\n" +
                    "\t\"经营范围\":\"配电开关控制设备、高低压电器及成套设备、箱式变电站、高压环网柜、充气柜、真空断路器、电缆分支箱、电线电缆、仪器仪表(不含计量器具)、变压器、电力设备、电子元件、机械设备、通讯设备、照明设备、五金件、塑料件制造、加工、销售:货物进出口、技术进出口。(依法须经批准的项目,经相部门批准后方可开展经营活动)\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardPassport = findViewById(R.id.ln_card_passport);
        llCardPassport.setOnClickListener(v -> {

            // The passport sample is the only one with Latin-letter keys, MRZCode1 and MRZCode2.
            // They sit alongside the Chinese field names in the same flat object.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanPassportCard");
            intent1.putExtra("apiName", "startScanPassport()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"姓名\":\"证件样本\",\n" +
                    "\t\"姓名拼音\":\"ZHENGJIAN,YANGB\",\n" +
                    "\t\"性别\":\"女/F\",\n" +
                    "\t\"生日\":\"19850320\",\n" +
                    "\t\"出生地点\":\"广东/GUANGDONG\",\n" +
                    "\t\"国籍\":\"中国/CHINESE\",\n" +
                    "\t\"国家码\":\"CHN\",\n" +
                    "\t\"护照类型\":\"P\",\n" +
                    "\t\"护照号码\":\"EF126089\",\n" +
                    "\t\"签发日期\":\"20190118\",\n" +
                    "\t\"有效日期\":\"20290117\",\n" +
                    "\t\"签发地点\":\"广东/GUANGDONG\",\n" +
                    "\t\"签发机关\":\"中华人民共和国国家移民管理局\",\n" +
                    "\t\"MRZCode1\":\"POCHNZHENGJIAN<<YANGB<<<<<<<<<<<<<<<<<<<<<<<\",\n" +
                    "\t\"MRZCode2\":\"921CHN8503208F2901178NGKELMPONBPJ\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardVehicleLicense = findViewById(R.id.ln_card_vehicle_license);
        llCardVehicleLicense.setOnClickListener(v -> {

            // As with the other rows, the receiver gets these scanType and apiName strings exactly
            // as spelled here.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanVhicleLiceseCard");
            intent1.putExtra("apiName", "startScanVehicleLicense()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"姓名\":\"徐x\",\n" +
                    "\t\"住址\":\"xx省xx市xx路1号\",\n" +
                    "\t\"车牌号码\":\"粤B88888\",\n" +
                    "\t\"使用性质\":\"非营运\",\n" +
                    "\t\"注册日期\":\"20141029\",\n" +
                    "\t\"发证日期\":\"20141029\",\n" +
                    "\t\"车辆类型\":\"小型越野客车\",\n" +
                    "\t\"品牌型号\":\"宝马NBSG1xxx\",\n" +
                    "\t\"车辆识别代号\":\"YBSGY8168CLY62xxx\",\n" +
                    "\t\"发证单位\":\"广东省深圳市公安局交通管理局\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardDrivingLicense = findViewById(R.id.ln_card_driving_license);
        llCardDrivingLicense.setOnClickListener(v -> {

            // The driving licence sample is a flat object of string fields. Durations and dates
            // are all strings, not numbers.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanDrivingLiceseCard");
            intent1.putExtra("apiName", "startScanDrivingLicense()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"姓名\":\"任xx\",\n" +
                    "\t\"性别\":\"男\",\n" +
                    "\t\"国籍\":\"中国\",\n" +
                    "\t\"出生日期\":\"19750301\",\n" +
                    "\t\"住址\":\"xx市xx区xx路102号\",\n" +
                    "\t\"初次领证日期\":\"19970915\",\n" +
                    "\t\"有效期限\":\"6年\",\n" +
                    "\t\"有效起始日期\":\"20030915\",\n" +
                    "\t\"证号\":\"37020219750301xxxx\",\n" +
                    "\t\"准驾车型\":\"A1A2\",\n" +
                    "\t\"发证单位\":\"xx省xx市公安局交通警察支队\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardHouseholdRegister = findViewById(R.id.ln_card_household_register);
        llCardHouseholdRegister.setOnClickListener(v -> {

            // The household register sample has twenty fields, the longest card sample. Its
            // numeric-looking values, such as height, are still quoted strings.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanHouseholdRegister");
            intent1.putExtra("apiName", "startScanHouseholdRegister()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"姓名\":\"吴xx\",\n" +
                    "\t\"与户主关系\":\"长女\",\n" +
                    "\t\"曾用名\":\"吴xx\",\n" +
                    "\t\"性别\":\"女\",\n" +
                    "\t\"出生地\":\"xx省xx县\",\n" +
                    "\t\"民族\":\"汉族\",\n" +
                    "\t\"籍贯\":\"xx省xx县\",\n" +
                    "\t\"出生日期\":\"2000年08月30日\",\n" +
                    "\t\"宗教信仰\":\"无宗教信仰\",\n" +
                    "\t\"身份证号\":\"44138120000830xxxx\",\n" +
                    "\t\"身高\":\"160\",\n" +
                    "\t\"血型\":\"不明\",\n" +
                    "\t\"文化程度\":\"高中\",\n" +
                    "\t\"婚姻状况\":\"未婚\",\n" +
                    "\t\"兵役状况\":\"未服兵役\",\n" +
                    "\t\"服务处所\":\"二社\",\n" +
                    "\t\"职业\":\"学生\",\n" +
                    "\t\"何时由何地迁来本市\":\"久居\",\n" +
                    "\t\"何时由何地迁来本住址\":\"2005年6月3日\",\n" +
                    "\t\"登记日期\":\"2013年1月22日\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardVatInvoice = findViewById(R.id.ln_card_vat_invoice);
        llCardVatInvoice.setOnClickListener(v -> {

            // The VAT invoice sample carries the most fields of any row. Amounts, rates and counts
            // are all quoted strings, including a negative total tax value, so the receiver sees
            // them as text rather than numbers.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanVatInvoiceCard");
            intent1.putExtra("apiName", "startScanVATINVOICE()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"发票类型组织\":\"浙江增值税普通发票\",\n" +
                    "\t\"发票类型\":\"普通发票\",\n" +
                    "\t\"发票号码\":\"08871892\",\n" +
                    "\t\"发票号码确认\":\"h7100\",\n" +
                    "\t\"发票代码\":\"3300103620\",\n" +
                    "\t\"发票代码确认\":\"3300103620\",\n" +
                    "\t\"校验码\":\"0690\",\n" +
                    "\t\"开票日期\":\"2011年06月27日\",\n" +
                    "\t\"买方名称\":\"个人\",\n" +
                    "\t\"密码区\":\"2958117-54532747/*532115980031/0258<99/<98439601021260871<99438/3750<4-7/*64>2115994831711878779>95\",\n" +
                    "\t\"商品名称\":\"计张位公管圆器\",\n" +
                    "\t\"商品单价\":\"100\",\n" +
                    "\t\"商品编号\":\"4\",\n" +
                    "\t\"商品税率\":\"17%\",\n" +
                    "\t\"商品数量\":\"1\",\n" +
                    "\t\"商品单位\":\"台\",\n" +
                    "\t\"商品类型\":\"GX98\",\n" +
                    "\t\"商品税额\":\"45.90\",\n" +
                    "\t\"总金额\":\"2004.00\",\n" +
                    "\t\"总税额\":\"-724.00\",\n" +
                    "\t\"大写金额\":\"壹仟贰佰捌拾圆整\",\n" +
                    "\t\"小写金额\":\"1280.00\",\n" +
                    "\t\"卖方名称\":\"杭州亿源普汽电算品有限公司\",\n" +
                    "\t\"卖方纳税人识别号\":\"13010069158575\",\n" +
                    "\t\"卖方销售地址\":\"经州民酒西金华路市品型务心538室\",\n" +
                    "\t\"卖方开户行及账号\":\"工解杭州北东银行12023008199000xxxx\",\n" +
                    "\t\"备注\":\"网络发票号码为：33537684xxxx\",\n" +
                    "\t\"开票人\":\"王五\",\n" +
                    "\t\"代理人\":\"否\",\n" +
                    "\t\"省份\":\"浙江\",\n" +
                    "\t\"图表编号\":\"第二联：发票联\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardTaxiReceipt = findViewById(R.id.ln_card_taxi_receipt);
        llCardTaxiReceipt.setOnClickListener(v -> {

            // The taxi receipt sample again quotes every value. The times and the fare are
            // strings, such as "10.70".
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanTaxiReceiptCard");
            intent1.putExtra("apiName", "startScanTaxiReceipt()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"发票代码\":\"250001010135\",\n" +
                    "\t\"发票号码\":\"41016692\",\n" +
                    "\t\"车号\":\"B5T728\",\n" +
                    "\t\"日期\":\"2013-02-13\",\n" +
                    "\t\"上车时间\":\"17:46-17:57\",\n" +
                    "\t\"下车时间\":\"17:57\",\n" +
                    "\t\"每公里单价\":\"1.80\",\n" +
                    "\t\"行驶距离\":\"4.3\",\n" +
                    "\t\"等候时间\":\"17:46\",\n" +
                    "\t\"燃油费\":\"0.00\",\n" +
                    "\t\"服务费\":\"0.00\",\n" +
                    "\t\"费用\":\"10.70\",\n" +
                    "\t\"总费用\":\"10.70\",\n" +
                    "\t\"省份\":\"重庆\",\n" +
                    "\t\"地点\":\"重庆\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardTrainTicket = findViewById(R.id.ln_card_train_ticket);
        llCardTrainTicket.setOnClickListener(v -> {

            // The train ticket sample is another flat, all-string object. The fare includes a
            // currency symbol and a unit inside its value.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanTrainTicketCard");
            intent1.putExtra("apiName", "startScanTraTicket()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"姓名\":\"某某某\",\n" +
                    "\t\"身份证号码\":\"1309821983****4334\",\n" +
                    "\t\"起始站\":\"成都站\",\n" +
                    "\t\"终点站\":\"洛阳站\",\n" +
                    "\t\"日期\":\"2015年10月02日\",\n" +
                    "\t\"时间\":\"19:18\",\n" +
                    "\t\"火车票号码\":\"Y082619\",\n" +
                    "\t\"车次编号\":\"K818\",\n" +
                    "\t\"车票售价\":\"￥176.50元\",\n" +
                    "\t\"序列号\":\"30671211920Y082619\",\n" +
                    "\t\"座次\":\"新空调硬座\",\n" +
                    "\t\"座位号\":\"17车068号\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardReceipt = findViewById(R.id.ln_card_receipt);
        llCardReceipt.setOnClickListener(v -> {

            // Text-style again: the whole receipt content sits under one key as a multi-line
            // string.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanReceiptCard");
            intent1.putExtra("apiName", "startScanReceipt()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"识别结果\":\"湖北省行政事业单位资金往来结算票据\n" +
                    "\t142040120\n" +
                    "\t0016771214\n" +
                    "\t四五打印助手四五打印\n" +
                    "\t名称1名称3\n" +
                    "\t台套\n" +
                    "\t1\n" +
                    "\t伍拾万元整\n" +
                    "\t小￥500,000,00\n" +
                    "\t四五打印助手\n" +
                    "\t四五打印助手四五打印\n" +
                    "\t李四\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardMachineInvoice = findViewById(R.id.ln_card_machine_invoice);
        llCardMachineInvoice.setOnClickListener(v -> {

            // Invoice fields for the machine-printed invoice use the same key style as the VAT
            // sample, but with fewer entries.
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanMachineInvoiceCard");
            intent1.putExtra("apiName", "startScanMachiInvoice()");
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"发票类型\":\"云南省地方税务局通用机打发票\",\n" +
                    "\t\"发票代码\":\"253001303071\",\n" +
                    "\t\"发票号码\":\"00145001\",\n" +
                    "\t\"买方名称\":\"云南建工第四建设有限公司\",\n" +
                    "\t\"大写金额\":\"叁万圆整\",\n" +
                    "\t\"小写金额\":\"30000.00\",\n" +
                    "\t\"总税额\":\"30000.00\",\n" +
                    "\t\"图标编号\":\"第一联\",\n" +
                    "\t\"省份\":\"云南\"\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });

        LinearLayout llCardQrcode= findViewById(R.id.ln_card_qrcode);
        llCardQrcode.setOnClickListener(v -> {
            // The only listener that logs before launching. It uses LogUtils.d with no tag, in
            // contrast to the TAG-based Log.d call in onCreate.
            LogUtils.d("识别二维码条形码： 跳转ShowHowToCallOcrApiActivity");
            Intent intent1 = new Intent(OcrActivity.this, ShowHowToCallOcrApiActivity.class);
            intent1.putExtra("scanType", "scanQrcode");
            intent1.putExtra("apiName", "startScanQrcode()");
            // The recognized value is spliced in from its own literal, "abc123456". The resulting
            // string is the same as if it had been written inline.
            intent1.putExtra("jsonData", "{\n" +
                    "\t\"识别结果\":\"" + "abc123456" + "\",\n" +
                    "}");
            OcrActivity.this.startActivity(intent1);
        });
    }

    @Override
    protected void onDestroy() {
        // Only delegates to super. The class holds nothing beyond its views and listeners, so
        // there is nothing else to release here.
        super.onDestroy();
    }

}
