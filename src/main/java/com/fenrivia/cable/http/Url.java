/*
 * Holds the server base address and every endpoint path as constants; a request address is HOST
 * followed by one of the paths. Paths that end in "?" or "=" expect the caller to append a query
 * string or a single value. The comment above each group names the feature area of the paths below
 * it.
 */
package com.fenrivia.cable.http;

public class Url {

    /**
     * Candidate base addresses; only the first entry is ever read.
     */
    public static final String[] IPS = new String[]{
            "https://fw.service.example"
    };

    /**
     * IP is not final, but HOST is computed from it once when the class initializes. Reassigning
     * IP later therefore leaves HOST unchanged unless HOST is rebuilt as well.
     */
    public static String IP = IPS[0];

    /**
     * Full request address, e.g. HOST + appToken.
     */
    public static String HOST = IP + ":8762";

    /**
     * Unlike the other constants this has no leading slash, so it is not a path to append to HOST.
     */
    public static final String INDEX = "index";
    /**
     * 登录注册
     */
    public final static String appToken = "/api/appToken"; //获取token
    public final static String appVeriCodeToken = "/api/appVeriCodeToken"; //根据id和verCode获取验证码token

    public final static String loadImgCode = "/imgcode/loadImgCode"; //获取验证码接口
    /**
     * Ends with "?", so callers append key=value pairs directly.
     */
    public final static String checkSource = "/gpEwmInform/checkSource?"; //验证用户是否能获取验证码

    public final static String register = "/GpAppUser/app/register"; //用户注册
    public final static String veriCode = "/GpAppUser/app/veriCode"; //批量获取验证码

    /**
     * The phone number is appended directly after "phone=".
     */
    public final static String phoneIsRight = "/GpAppUser/app/phoneIsRight?phone="; //手机号验证
    public final static String updatePassword = "/GpAppUser/app/updatePassword"; //修改密码

    /**
     * 个人中心
     */
    //获取短信息记录
    public final static String getByUserType = "/gpMessageInfo/getByUserType";

    public final static String getInformation = "/GpAppUser/app/getInformation";
    public final static String updateInformation = "/GpAppUser/app/updateInformation"; //保存个人信息

    public final static String getAllDealer = "/gpAgencyInform/getAgencyById"; //获取所有经销商

    /**
     * The agency code is appended after "=", and the same pattern applies to userCode and id
     * below.
     */
    public final static String getAgencyName = "/gpAgencyInform/getAgencyName?agencyCode="; //获取代理商名称
    public final static String getAppUserName = "/gpAppMember/getAppUserName?userCode="; //获取app用户名称

    public final static String getDealerInfo = "/gpAgencyInform/get?id="; //获取经销商详情
    public final static String getNewVersion = "/version/getNewVersion"; //返回最新版本信息

    /**
     * UserType 用户类型 1 厂家 2 经销商 3 一级代理 4 二级代理 5 三级代理商 6 工程商
     */
    // 1 一级代理新增经销商  2 经销商新增工程商   3 经销商新增三级代理商
    public final static String insert = "/gpExamine/insert"; //申请前新增
    public final static String insertSpecialMeber = "/GpAgencyMemberBind/insertSpecialMeber"; //更换专属工程商
    public final static String cancelSpecial = "/GpAgencyMemberBind/cancelSpecial";//删除专属经销商绑定关系

    public final static String addAccount = "/gpAgencyInform/addAccount"; //提交申请
    public final static String updateState = "/gpExamine/updateState"; //修改审核状态与审核意见

    public final static String deleteAgencyChildUser = "/GpAppUser/deleteAgencyChildUser"; //根据id删除账号
    public final static String saveAgencyChildUser = "/GpAppUser/saveAgencyChildUser"; //新增用户账号
    public final static String saveAgencyChildUserPassWord = "/GpAppUser/saveAgencyChildUserPassWord"; //修改用户密码

    public final static String getChildAccount = "/gpAgencyInform/getChildAccount"; //获取子账号

    /**
     * 边框码
     */
    public final static String PDAscan = "/gpEwmInform/PDAscan"; //执行查询
    /**
     * Same path as distinguish below; this variant ends in "?" so that query parameters can be
     * appended.
     */
    public final static String JianWei = "/gpEwmInform/distinguish?"; //拍照上传所有边框码比对信息
    public final static String distinguish = "/gpEwmInform/distinguish"; //执行查询
    public final static String getIntetra = "/gpEwmInform/getIntetral"; //查询积分值
    /**
     * The lzymId value is appended directly.
     */
    public final static String distinguishLog = "/gpEwmInform/distinguishLog?lzymId="; //添加行为日志


    /**
     * 运码
     **/
    public final static String getCongfeitlogInfo = "/gpEwmInform/getCongfeitlogInfo"; //查询防伪信息记录
    public final static String integralExchange = "/secondIntegral/integralExchange"; //积分兑换
    public final static String sellGoods = "/erpSoth/sellGoodsPro"; //销售出货
    //查询积分产品
    public final static String integralSelect = "/secondIntegral/integralSelect";// 普通用户积分商城
    public final static String selectIntegralList = "/secondIntegral/selectIntegralList";// 工程商积分商城

    /**
     * The scanned frame code value is appended after "ewmcode=".
     */
    public final static String getERcode = "/erpSoth/selectByEwmCode?ewmcode="; //根据边框码查询代理商和经销商信息
    public final static String getScondIntegral = "/secondIntegral/getScondIntegral"; //返回当前用户累计积分
    public final static String getScondIntegralDetail = "/secondIntegral/getScondIntegralDetail"; //详情
    /**
     * 我的订单
     */
    public final static String selectAgencyOrderMx = "/ewmRelationInform/selectAgencyOrderMx?id="; //我的订单获取经销商与代理商接口-单例成功记录
    public final static String selectAgencyOrderEwmList = "/erpSoth/selectAgencyOrderEwmList"; //成功扫码记录运码


    public final static String selectByCounterfeiter = "/gpCountfeitLog/selectByCounterfeiter"; //返回防伪信息报警记录
    /**
     * The suffix 2 separates this from selectById, which uses a different path prefix.
     */
    public final static String selectById2 = "/gpCounterfeit/selectById?id="; //防伪详情

    public final static String selectByMember = "/gpIntegralConsume/selectByMember"; //查询兑换订单记录
    public final static String selectObtainByMember = "/gpIntegralConsume/selectObtainByMember"; //获取获得订单记录


    //专属经销商接口
    public final static String getExamineList = "/gpExamine/getExamineList"; //获取变更申请记录

    /**
     * The member id is appended after "id=".
     */
    public final static String selectById = "/gpAppMember/selectById?id=";
    public final static String selectByAgencyId = "/gpAppMember/selectByAgencyId"; //获取申请成为专属经销商的客户信息(只有经销商调用)
    /**
     * The suffix 1 separates this from selectByAgencyId above: both end in selectByAgencyId but
     * sit under different path prefixes.
     */
    public final static String selectByAgencyId1 = "/gpIntegralConsume/selectByAgencyId"; //经销商查询所属的客户信息(只有经销商调用)

    public final static String getMemberIntegralByAgency = "/gpIntegralConsume/getMemberIntegralByAgency"; //根据客户名称可查询客户的积分(只有经销商调用)
    public final static String getLoopInfoList = "/gpIntegralConsume/getLoopInfoList"; //客户查询自己的积分明细
    public final static String addConsumeConvert = "/gpIntegralConsume/addConsumeConvert"; //新增客户兑换商品的记录

    public final static String selectFirstList = "/agencySecond/selectFirstList"; //一级代理查询二、三级代理商
    public final static String selectSecondList = "/agencySecond/selectSecondList"; //二级代理查询三级代理商

    public final static String memberRecord = "/ewmRelationInform/memberRecord"; //返回服务点客户扫码递减关系记录,传用户ID
    public final static String sellRecord = "/ewmRelationInform/sellRecord"; //返回服务点防伪出货记录,传用户ID
    public final static String receiveRecord = "/ewmRelationInform/receiveRecord"; //代理收货记录接口

    /**
     * The agency id is appended after "agncyId=".
     */
    public final static String gpAgencyInform = "/gpAgencyInform/getById?agncyId=";


    //查询积分产品
    public final static String selectByBoxVale = "/gpLoopInform/selectByBoxVale"; //普通用户积分商城
    /**
     * The comment here and the one at 445 repeat the labels used at 403 and 404, but these are
     * different paths.
     */
    public final static String selectByMemberId = "/gpAgencyInform/selectByMemberId"; //工程商积分商城

}
