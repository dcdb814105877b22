/*
 * Computes sunrise, sunset, moonrise and moonset for one calendar date, given a latitude, a
 * longitude and a time-zone offset in hours. SunriseSunset evaluates a series solar position and
 * derives rise and set as fractions of the local day. MoonriseMoonset tabulates the moon's
 * position at the start, middle and end of the day, interpolates it hourly and solves a quadratic
 * for each horizon crossing. Both write into shared static fields: RiseOrSet is a scratch Result
 * that is cleared, filled and copied into the public Sunrise, Sunset, Moonrise and Moonset, so
 * results are read after a call and replaced by the next one. SunMoonRiseSet runs both and packs
 * the four day fractions into ints, with negative values as no-event flags.
 */
package com.fentavo.lib;

public class CRAstronomy {

    /**
     * Day fractions of the latest events, read by SunMoonRiseSet; besides real fractions they can
     * hold -1 (moon event not found), -2 (up all day) or -3 (down all day).
     */
    private static double moonrise1day, moonset1day, sunrise1day,sunset1day;
    /**
     * Julian-day rise and set, day length in hours, and zenith and elevation at local clock noon,
     * all from the last SunriseSunset call.
     */
    public static SolarData SunriseSunset = new SolarData();
   /**
    * Julian-day moonrise and moonset with their azimuths from the last MoonriseMoonset call; it is
    * cleared at the start of that call, so zeros mean no event was found.
    */
   public static LunarData MoonriseMoonset = new LunarData();
   /**
    * Scratch Result filled by FloatToTime and by the moon search, then copied out; the next Clear
    * overwrites it, so each copy must come first.
    */
   private static Result RiseOrSet = new Result();
   public static Result Sunrise = new Result();
   public static Result Sunset = new Result();
   public static Result Moonrise = new Result();
    public static Result Moonset = new Result();
   /**
    * PRINT gathers the moon search text: the date, each crossing time with its azimuth, and any
    * no-event message.
    */
   private static String SunriseString, SunsetString, PRINT;
   /**
    * Rows 1 to 3 hold the moon at the start, middle and end of the local day; columns 1 to 3 hold
    * right ascension and declination in radians, then distance.
    */
   private static double[][] moonTable = new double[4][4];
   public static final int AM = 0;
   public static final int PM = 1;
public static final int TRUNCATE = 0;
public static final int NEAREST = 0;
/**
 * ReturnType values for ToStringTime; any value other than TIME_12 yields the 24-hour form.
 */
public static int TIME_12 = 0;
public static int TIME_24 = 1;
private static int ValToTimeRound = 0;	//0 = a rounded-up 60th second is clamped to 59, otherwise it carries into the next minute
/**
 * Reset to 0 after each double-overload call, so a direct float-overload call normally works with
 * whole-hour zones only.
 */
private static double TzFraction = 0;	//part of the zone below a whole hour, set by the double overloads for the call they make

private static  String FloatToTime (float Val) {
	//fills RiseOrSet with the time of day of Val and returns it as a 24-hour string
	float FractionOfDay = Val - ((int)(Val)); 	//eliminate the day to leave only the fraction of the day
	// Example: Val 0.75 gives Hour24 18, Hour12 6, Minute 0 and Second 0, returning "18:00:00" and
	// storing " 6:00:00pm" as String12.
	int Hour24 = (int)(FractionOfDay * 24);
	int Hour12 = 0;
	if (Hour24 > 11) Hour12 = Hour24-12;
	else Hour12 = Hour24;
	if (Hour12 == 0) Hour12=12;					//hour 0 is shown as 12 on the 12-hour clock
	// Minute is the whole minutes left after the hour; Second rounds the rest, so 59.6 seconds
	// becomes 60 and is handled below.
	int Minute = (int) (((FractionOfDay-(Hour24/(double)24))) * (24*60));
	int Second = (int) (((FractionOfDay-(Hour24/(double)24))-(Minute/(double)(24*60))) * (24*60*60) + 0.5); 	//round to the nearest second
	// With ValToTimeRound 0 a 60 clamps to :59; otherwise it carries through minute and hour, and
	// hour 23 wraps to 0.
	if (Second == 60) {
		if (ValToTimeRound == 0) Second = 59;
		else {
			Second = 0;
			if (Minute != 59) {
				Minute = Minute+1;
			}
			else {
				Minute = 0;
				Hour12 = (Hour12%12)+1;
				Hour24 = (Hour24+1)%(24);
			}
		}
	}
	String Hour24Str = String.valueOf(Hour24);
	if (Hour24<10) Hour24Str = " "+Hour24Str;				//pad hours with a leading space
	String Hour12Str = String.valueOf(Hour12);
	if (Hour12<10) Hour12Str = " "+Hour12Str;
	String MinuteStr = String.valueOf(Minute);
	if (Minute<10) MinuteStr = ("0"+MinuteStr);				//always 2 digits for MinuteStr and SecondStr
	String SecondStr = String.valueOf(Second);
	if (Second<10) SecondStr = "0"+SecondStr;
	String AmOrPm;
	if (Hour24<12) AmOrPm = "am";					//Hour24 never reaches 24 due to above 24-rollover
	else AmOrPm = "pm";
	String STimeReturn12 = Hour12Str+":"+MinuteStr+":"+SecondStr+AmOrPm;
	String STimeReturn24 = Hour24Str+":"+MinuteStr+":"+SecondStr;
// Only the time fields are written; Year, Month, Day and Has keep what the caller set before the
// call.
RiseOrSet.Hour24 = Hour24;
RiseOrSet.Hour12 = Hour12;
if (Hour24<12) RiseOrSet.AMPM = AM; else RiseOrSet.AMPM = PM;
RiseOrSet.Minute = Minute;
RiseOrSet.Second = Second;
RiseOrSet.String24 = STimeReturn24;
RiseOrSet.String12 = STimeReturn12;
return (STimeReturn24);
}

/**
 * Narrowing to float keeps about seven significant digits: ample for a day fraction, but a whole
 * Julian day near 2.45 million would resolve only to a quarter day.
 */
public static String DoubleToTime (double Val) {
	float fVal = (float) Val;
	return FloatToTime(fVal);
}

// Julian Day Number of a Gregorian calendar date
public static double JulianDay (int yyyy, int mm, int dd) {
	// a is 1 for January and February and 0 otherwise, so the year starts in March and leap days
	// fall at its end; y and m count from March of year -4800.
	int a = (int) Math.floor((double)(14-mm)/12);
	int y = yyyy+4800-a;
	int m = mm+12*a-3;
	// For 2000, 1, 1: a=1, y=6799 and m=10, giving 1+306+2481635+1699-67+16-32045 = 2451545, a
	// whole day number with no time part.
	return dd + Math.floor((153*m+2)/(double)5) + 365*y + Math.floor(y/(double)4) - Math.floor(y/(double)100) + Math.floor(y/(double)400) - 32045;
	}
public static double JulianDayFromGregorianDate (int yyyy, int mm, int dd)
	{
		return (JulianDay(yyyy, mm, dd));
	}
public static double JulianDayFromGregorianDate (int yyyy, int mm, int dd, int hour, int min, int seconds)
	{
	// Adds the time of day as a fraction of the day number; 18:00:00 adds 0.75.
	return JulianDayFromGregorianDate(yyyy, mm, dd) + hour/(double)24 + min/(double)(24*60) + seconds/(double)(24*60*60);
}
// Julian Day Number of a Julian calendar date
public static double JulianDayFromJulianDate (int yyyy, int mm, int dd)
	{
	int a = (int) Math.floor((double)(14-mm)/12);
	int y = yyyy+4800-a;
	int m = mm+12*a-3;
	// Same month shift as JulianDay but with only the every-fourth-year leap rule, hence no
	// century terms and a different constant.
	return dd + Math.floor((153*m+2)/(double)5) + 365*y + Math.floor(y/(double)4) - 32083;
	}
public static double JulianDayFromJulianDate (int yyyy, int mm, int dd, int hour, int min, int seconds)
	{
	return JulianDayFromJulianDate(yyyy, mm, dd) + hour/(double)24 + min/(double)(24*60) + seconds/(double)(24*60*60);
}
/**
 * Truncates toward zero through an int cast, so INT(-1.5) is -1; magnitudes beyond the int range
 * saturate.
 */
private static double INT(double d) {
	return (int) d;
}

//remainder keeps the sign of the dividend
private static double MOD(double b, double c) {
	return b % c;
}

private static double SGN(double x) {
	return Math.signum(x);
}

private static double ABS(double x) {
	return Math.abs(x);
}

private static double SQR(double x) {
	return Math.sqrt(x);
}

private static double ATN(double x) {
	return Math.atan(x);
}

private static double RADIANS(double x) {
	return 6.283185481f*(x)/360.0;
}

private static double DEGREES(double x) {
	return ((360.0)*(x)/6.283185481f);
}

private static double SIN(double x) {
	return Math.sin(x);
}

private static double COS(double x) {
	return Math.cos(x);
}

private static double TAN(double x) {
	return Math.tan(x);
	}

private static double ASIN(double x) {
	return Math.asin(x);
}

private static double ACOS(double x) {
	return Math.acos(x);
}

private static double ATAN2(double x, double y) {
	return Math.atan2(y, x);	//arguments in spreadsheet order (x, y)
}

public static void SunriseSunset(double Lat, double Lon, double Tz, int yyyy, int mm, int dd) {
	// (int) truncates toward zero, so the remainder of a zone such as 5.5 or -3.5 goes in TzFraction.
	TzFraction = Tz - (int)Tz;
	// The float overload reads TzFraction, so it must be set before this call and cleared after
	// it.
	SunriseSunset((float)Lat, (float)Lon, (int)Tz, yyyy, mm, dd);	//we need to compensate for the int/float difference
	TzFraction = 0;
}

public static void SunriseSunset(float Lat, float Lon, int Tz, int yyyy, int mm, int dd)
	{
	double latitude = Lat;
	double longitude = Lon;
	// Zone in hours, with the part below a whole hour restored.
	double Zone = Tz + TzFraction;
	double Day = 0.5;	// local time (fraction of the day) used for the solar position
	double JDay = JulianDayFromGregorianDate(yyyy,mm,dd);
	double JDay2000 = (JDay-Zone/24);
	// JCent counts Julian centuries of 36525 days from 2451545.0; for 2000, 1, 1 with Zone 0 it is
	// exactly 0.
	double JCent = (JDay2000-2451545.0)/36525.0;
	// MOD keeps the sign of its argument, so a negative JCent can leave a negative longitude; the
	// sines and cosines below accept either.
	double GeomMeanLongSunDegrees = MOD((280.46646+JCent*(36000.76983+0.0003032*JCent)), 360);
	double GeomMeanAnomalySunDegrees = 357.52911+JCent*(35999.05029- 0.0001537*JCent);
	double EccentOrbit = 0.016708634-JCent*(0.000042037+0.0000001267*JCent);
	double SunEqOfCtr = SIN(RADIANS(GeomMeanAnomalySunDegrees))*(1.914602-JCent*(0.004817+0.000014*JCent))+SIN(RADIANS((2*GeomMeanAnomalySunDegrees)))*(0.019993-0.000101*JCent)+SIN(RADIANS((3*GeomMeanAnomalySunDegrees)))*0.000289;
	double SunTrueLongDegrees = SunEqOfCtr+GeomMeanLongSunDegrees;
	double SunTrueAnomDegrees = SunEqOfCtr+GeomMeanAnomalySunDegrees;
	double SunRadVector = (1.000001018*(1-EccentOrbit*EccentOrbit))/(1+EccentOrbit*COS(RADIANS(SunTrueAnomDegrees)));
	double SunAppLongDegrees = SunTrueLongDegrees - 0.00569 - 0.00478*SIN(RADIANS(125.04-1934.136*JCent));
	double MeanOblRadEclipDegrees = 23+(26+((21.448-JCent*(46.815+JCent*(0.00059-JCent*0.001813))))/60)/60;
	double ObliqCorrDegrees = MeanOblRadEclipDegrees+0.00256*COS(RADIANS(125.04-1934.136*JCent));
	double SunAscenRightDegrees = DEGREES(ATAN2(COS(RADIANS(SunAppLongDegrees)),COS(RADIANS(ObliqCorrDegrees))*SIN(RADIANS(SunAppLongDegrees))));
	double SunDeclinDegrees = DEGREES(ASIN(SIN(RADIANS(ObliqCorrDegrees))*SIN(RADIANS(SunAppLongDegrees))));
	double VarY = TAN(RADIANS((ObliqCorrDegrees/2)))*TAN(RADIANS((ObliqCorrDegrees/2)));
	double EqOfTimeMinutes = 4*DEGREES(VarY*SIN(2*RADIANS(GeomMeanLongSunDegrees))-2*EccentOrbit*SIN(RADIANS(GeomMeanAnomalySunDegrees))+4*EccentOrbit*VarY*SIN(RADIANS(GeomMeanAnomalySunDegrees))*COS(2*RADIANS(GeomMeanLongSunDegrees))-0.5*VarY*VarY*SIN(4*RADIANS(GeomMeanLongSunDegrees))-1.25*EccentOrbit*EccentOrbit*SIN(2*RADIANS(GeomMeanAnomalySunDegrees)));
	// PreAcos is the cosine of the hour angle at which the sun reaches a zenith of 90.833 degrees;
	// outside [-1, 1] no such hour angle exists that day.
	double PreAcos = COS(RADIANS(90.833))/(COS(RADIANS(latitude))*COS(RADIANS(SunDeclinDegrees)))-TAN(RADIANS(latitude))*TAN(RADIANS(SunDeclinDegrees));
	//-1: sun never sets, 1: sun never rises, 0: normal day
	int TypeOfSun =0;
	if (PreAcos < -1) TypeOfSun = -1;
	else if (PreAcos > 1) TypeOfSun = 1;
	// Math.acos returns NaN when PreAcos is outside [-1, 1], so in those cases the -2 and -3 flags
	// above carry the result.
	double HASunriseDeg = DEGREES(ACOS(PreAcos));
	// Solar noon as a day fraction: 720 minutes shifted by 4 minutes per degree of longitude, the
	// equation of time and the zone; longitude -75, Zone -5 and equation 0 give (720+300-300)/1440
	// = 0.5.
	double SolarNoonLST = (720 - 4*longitude - EqOfTimeMinutes+Zone*60)/(24*60);
	// Each degree of hour angle is 4 minutes, so HASunriseDeg 90 with noon at 0.5 gives sunrise
	// 0.25, sunset 0.75 and SunlightDurationMinutes 720.
	double SunriseTimeLST = (SolarNoonLST*(24*60) - HASunriseDeg*4)/(24*60);
	double SunsetTimeLST = (SolarNoonLST*(24*60) + HASunriseDeg*4)/(24*60);
	double SunlightDurationMinutes = 8*HASunriseDeg;
	// Evaluated at Day 0.5, so the zenith and elevation stored below are for local clock noon.
	double TrueSolarTimeMinutes = MOD(((1440*Day)+EqOfTimeMinutes+4*longitude-60*Zone), 1440);
	double HourAngleDegrees=0;
	// Equivalent to adding 1440 to a negative remainder first: -100 minutes gives 155 degrees, the
	// same as 1340 minutes.
	if ((TrueSolarTimeMinutes/4)<0) HourAngleDegrees = (TrueSolarTimeMinutes/4) + 180;
	else HourAngleDegrees= (TrueSolarTimeMinutes/4) - 180;
	double SolarZenithAngleDegrees = DEGREES(ACOS(SIN(RADIANS(latitude))*SIN(RADIANS(SunDeclinDegrees))+COS(RADIANS(latitude))*COS(RADIANS(SunDeclinDegrees))*COS(RADIANS(HourAngleDegrees))));
	double SolarElevationAngleDegrees = 90-SolarZenithAngleDegrees;
	if (TypeOfSun==1) {
		sunrise1day = -3;
		sunset1day = -3;}
	if (TypeOfSun==0) {
		sunrise1day = SunriseTimeLST;
		sunset1day = SunsetTimeLST;}
	if (TypeOfSun==-1) {
		sunrise1day = -2;
		sunset1day = -2;}
	// Each event clears RiseOrSet with the date, marks it present and lets DoubleToTime fill the
	// time fields; the sunset pass must follow the sunrise copy because both reuse the same
	// scratch object.
	RiseOrSet.Clear(yyyy, mm, dd);
	RiseOrSet.Has = true;
	SunriseString = DoubleToTime(SunriseTimeLST);
	Sunrise.Copy(RiseOrSet);
	RiseOrSet.Clear(yyyy, mm, dd);
	RiseOrSet.Has = true;
	SunsetString = DoubleToTime(SunsetTimeLST);
	Sunset.Copy(RiseOrSet);
	// Rise and Set add the local day fraction to the whole day number from JulianDay.
	SunriseSunset.Rise = JulianDayFromGregorianDate(yyyy, mm, dd)+SunriseTimeLST;
	SunriseSunset.Set = JulianDayFromGregorianDate(yyyy, mm, dd)+SunsetTimeLST;
	// Minutes to hours; 720 minutes gives 12.
	SunriseSunset.LengthOfDay = SunlightDurationMinutes / 60;
	SunriseSunset.Zenith = SolarZenithAngleDegrees;
	SunriseSunset.Elevation = SolarElevationAngleDegrees;
}

public static void MoonriseMoonset(double Lat, double Lon, double Tz, int yyyy, int mm, int dd)
	{
	TzFraction = Tz - (int)Tz;
	MoonriseMoonset((float)Lat, (float)Lon, (int)Tz, yyyy, mm, dd);	//we need to compensate for the int/float difference
	TzFraction = 0;
}

public static void MoonriseMoonset(float Lat, float Lon, int Tz, int yyyy, int mm, int dd) {
	// -1 survives for whichever of rise or set the search below never finds.
	moonrise1day=-1;
	moonset1day=-1;
	// Clearing resets Has, which the search relies on to keep only the first rise and the first
	// set of the day.
	Moonrise.Clear(yyyy, mm, dd);
	Moonset.Clear(yyyy, mm, dd);
	MoonriseMoonset.Clear();
	// PRINT is rebuilt from the date in month/day/year order on every call.
	PRINT = String.format("%d/%d/%d", mm, dd, yyyy);
	String NoRiseMsg = " NO MOONRISE THIS DATE";
	String NoSetMsg = " NO MOONSET THIS DATE";
	String DownAllDayMsg = " MOON DOWN ALL DAY";
	String UpAllDayMsg = " MOON UP ALL DAY";
	double pi = 3.14159265;
	double pi2=2*pi;
	double deg2rad = pi/180;				// Degrees-to-radians multiplier
	double k1= 15*deg2rad*1.0027379;	// sidereal advance per solar hour, in radians
	double latitude = Lat;
	double lonFraction = Lon/360.0;
	// The zone as a negated day fraction: Tz -5 gives +0.2083, moving local midnight to universal
	// time.
	double zoneDays = -(Tz + TzFraction)/24;
	double y=yyyy;
	double m=mm;
	double z=dd;
	double greg = 1;	// Gregorian calendar correction on/off
	// Years before 1582 skip j3 and the +2 term below.
	if (y < 1582) greg=0;
	double dayInt=INT(z);
	// For a whole day number f starts at -0.5; the branch below makes it 0.5 and lowers jd by one,
	// so the epoch lands at 0h.
	double f=z-dayInt-.5;
	double c=INT((m+9)/12);
	double j=-INT((c+y)*7/4);
	double j3=0;
	if (greg != 0) {
		double s=SGN(m-9);
		double a=ABS(m-9);
		j3=-INT((INT(INT(y+INT(a/7)*s)/100)+1)*3/4);
	}
	double j1=INT(275*m/9)+j+dayInt+greg*j3;
	// For 2000, 1, 1: c=0, j=-3500, j3=-15 and j1=-3484 give jd=2451545; the f adjustment then
	// makes jd 2451544 and dj2000 -0.5.
	double jd=1721027+j1+greg*2+367*y;
	if (f < 0) {f=f+1; jd=jd-1;}
	double dj2000=jd-2451545+f;			//days since J2000.0
	// st is sidereal time in seconds, shifted by zone and longitude and divided into days so that
	// only its fraction is kept in TH.
	double st=24110.5+8640184.813*(dj2000/36525);
	st=(st+86636.6*zoneDays+lonFraction*86400)/86400;
	double TH=(st-INT(st))*360*deg2rad;		//local sidereal time at 0h, in radians
	// From here dj2000 counts from local midnight expressed in universal time.
	dj2000=dj2000+zoneDays;

	//moon position at 0h, 12h and 24h
	for (int search_type = 1; search_type<=3; search_type++) {
		// Each argument is a fraction of a revolution plus its daily advance; INT truncates toward
		// zero, so before the epoch the fraction can be negative, which the sines and cosines
		// accept.
		double LAMBDAm=0.606434+.03660110129*dj2000;
		double M=0.374897+0.03629164709*dj2000;
		double F=0.259091+.0367481952*dj2000;
		double D=0.827362+.03386319198*dj2000;
		double N=0.347343-.00014709391*dj2000;
		double Ma=0.993126+.0027377785*dj2000;
		LAMBDAm = LAMBDAm - INT(LAMBDAm);		// normalized to 0 - 1
		M = M - INT(M);
		F = F - INT(F);
		D = D - INT(D);
		N = N - INT(N);
		Ma = Ma - INT(Ma);
		LAMBDAm *=pi2;					// For cos() and sin() below
	 	M *=pi2;
	 	F *=pi2;
	 	D *=pi2;
	 	N *=pi2;
	 	Ma *=pi2;

	 	//Longitude
	 	double V=.39558*SIN(F+N);
	 	V=V+0.082*SIN(F);
	 	V=V+0.03257*SIN(M-F-N);
	 	V=V+0.01092*SIN(M+F+N);
	 	V=V+0.00666*SIN(M-F);
	 	V=V-0.00644*SIN(M+F-2*D+N);
	 	V=V-0.00331*SIN(F-2*D+N);
	 	V=V-0.00304*SIN(F-2*D);
	 	V=V-0.0024*SIN(M-F-2*D-N);
	 	V=V+0.00226*SIN(M+F);
	 	V=V-0.00108*SIN(M+F-2*D);
	 	V=V-0.00079*SIN(F-N);
	 	V=V+0.00078*SIN(F+2*D+N);
	 	double U=1-0.10828*COS(M);
	 	U=U-0.0188*COS(M-2*D);
	 	U=U-0.01479*COS(2*D);
	 	U=U+0.00181*COS(2*M-2*D);
	 	U=U-0.00147*COS(2*M);
	 	U=U-0.00105*COS(2*D-Ma);
	 	U=U-0.00075*COS(M-2*D+Ma);
	 	//Latitude
	 	double W=0.10478*SIN(M);
	 	W=W-0.04105*SIN(2*F+2*N);
	 	W=W-0.0213*SIN(M-2*D);
	 	W=W-0.01779*SIN(2*F+N);
	 	W=W+0.01774*SIN(N);
	 	W=W+0.00987*SIN(2*D);
	 	W=W-0.00338*SIN(M-2*F-2*N);
	 	W=W-0.00309*SIN(Ma);
	 	W=W-0.0019*SIN(2*F);
	 	W=W-0.00144*SIN(M+N);
	 	W=W-0.00144*SIN(M-2*F-N);
	 	W=W-0.00113*SIN(M+2*F+2*N);
	 	W=W-0.00094*SIN(M-2*D+Ma);
	 	W=W-0.00092*SIN(2*M-2*D);
	 	//RA and dec
	 	double q=(W)/SQR(U-V*V);
	 	// ATN(q/SQR(1-q*q)) equals asin(q) for |q| < 1, so ra is LAMBDAm plus an arcsine
	 	// correction and dec is an arcsine.
	 	double ra=LAMBDAm+ATN(q/(SQR(1-q*q)));
	 	q=V/SQR(U);
	 	double dec=ATN(q/(SQR(1-q*q)));
	 	double dist=SQR(U)*60.40974;

	 	moonTable[search_type][1]=ra;			//ra
	 	moonTable[search_type][2]=dec;			//dec
	 	moonTable[search_type][3]=dist;			//distance in earth radii
	 	dj2000=dj2000+0.5;
	}

	// Right ascension can wrap from near 2*pi back to near 0 within the day; adding 2*pi keeps the
	// three values rising, so 6.2 then 0.1 becomes 6.2 then 6.383 and interpolation does not run
	// backwards.
	if (moonTable[2][1]<=moonTable[1][1]) moonTable[2][1]+=pi2;
	if (moonTable[3][1]<=moonTable[2][1]) moonTable[3][1]+=pi2;

	// Uses the mid-day distance; at 60 earth radii the zenith is 90.567 - 0.695 = 89.872 degrees.
	double zenith=deg2rad*(90.567-41.685/moonTable[2][3]);	//horizon with refraction, corrected for parallax
	double sinLat=SIN(latitude*deg2rad);
	double cosLat=COS(latitude*deg2rad);
	double cosZenith=COS(zenith);
	boolean riseFond = false;
	boolean setFond = false;
	double ra0=moonTable[1][1];
	double dec0=moonTable[1][2];
	double v0 = 0;
	double v2 = 0;
	// Steps through the day in 24 one-hour intervals; v0 and v2 are the sine of the moon's
	// altitude minus cos(zenith) at the start and end of each hour, so a change of sign marks a
	// crossing within it.
	for (int sk = 0; sk < 24; sk++)
	{
		double p=(sk+1)/24.0;
		//quadratic interpolation through the three tabulated positions
		double a=moonTable[2][1]-moonTable[1][1];
		double b=moonTable[3][1]-moonTable[2][1]-a;
		// At p 0.5 this gives the middle table value and at p 1 the last, since the quadratic
		// passes through all three points.
		double ra2=moonTable[1][1]+(2*a+(2*p-1)*b)*p;
		a=moonTable[2][2]-moonTable[1][2];
		b=moonTable[3][2]-moonTable[2][2]-a;
		double dec2=moonTable[1][2]+(2*a+(2*p-1)*b)*p;
		double lst0=TH+sk*k1;
		double lst2=lst0+k1;
		// Keeps ra2 on the same turn as ra0, which carries the previous hour's end value.
		if (ra2<ra0) ra2=ra2+pi2;
		double h0=lst0-ra0;
		double h2=lst2-ra2;
		double h1=(h2+h0)/2;
		double dec1=(dec2+dec0)/2;
		// Only the first hour computes v0 directly; later hours reuse the v2 carried at the loop
		// end.
		if (sk<=0) v0=SIN(dec0)*sinLat+COS(dec0)*cosLat*COS(h0)-cosZenith;
		v2=SIN(dec2)*sinLat+COS(dec2)*cosLat*COS(h2)-cosZenith;
		if (SGN(v0) != SGN(v2)) {
			double v1=SIN(dec1)*sinLat+COS(dec1)*cosLat*COS(h1)-cosZenith;
			// qa*e*e + qb*e + v0 passes through v0, v1 and v2 at e = 0, 0.5 and 1, so its root in
			// [0, 1] is the crossing as a fraction of the hour.
			double qa = 2*v2-4*v1+2*v0;
			double qb = 4*v1-3*v0-v2;
			double disc=qb*qb-4*qa*v0;
			//no crossing when the discriminant is negative
			if (disc >= 0) {
				disc=SQR(disc);
				// The direction of the sign change decides rise or set; a zero at either end
				// matches neither branch, and Has then stays false.
				RiseOrSet.Clear();
				if ((v0 < 0) && (v2 > 0)) {
					riseFond = true;
					RiseOrSet.Has = true;
				}
				if ((v0 > 0) && (v2 < 0)) {
					setFond = true;
					RiseOrSet.Has = true;
				}
				double e=(-qb+disc)/(2*qa);
				// Takes the other root when the first falls outside the hour.
				if (e > 1.0 || e < 0) e=(-qb-disc)/(2*qa);
				double t3=sk+e+0;
				double H1=INT(t3);
				// Example: t3 5.995 gives H1 5 and INT(59.7+0.5) = 60, which becomes 6:00; at hour
				// 23 the minute is held at 59 so the time stays in the same day.
				double M1=INT((t3-H1)*60+0.5);	//round to the nearest minute
				if (M1 == 60) {
					if (H1 != 23) {
						H1=H1+1;
						M1=0;
					}
					else M1 = 59;
				}
				if (M1<10) PRINT = PRINT + String.format(" %2.0f:0%1.0f", H1, M1);
				else PRINT = PRINT + String.format(" %2.0f:%2.0f", H1, M1);
				double h7=h0+(h2-h0)*e;
				double n7=-COS(dec1)*SIN(h7);
				double d7=SIN(dec1)*cosLat-COS(dec1)*sinLat*COS(h7);
				// atan alone covers only -90 to 90 degrees; the d7 sign and the wraps place the
				// azimuth in 0 to 360, and rounding that reaches 360 is mapped to 0.
				double az=ATN(n7/d7)/deg2rad;
				if (d7 < 0)az=az+180;
				if (az < 0)az=az+360;
				if (az > 360)az=az-360;
				az=INT(az+0.5);	//round to whole degrees
				if (az == 360) az=0;
				PRINT = PRINT + String.format(" AZ %5.1f", az);
				RiseOrSet.Year = yyyy;
				RiseOrSet.Month = mm;
				RiseOrSet.Day = dd;
				RiseOrSet.Hour24 = (int)(H1);
				// Hour12 is Hour24 % 12 here, so 15 gives 3 and 12 gives 0.
				RiseOrSet.Hour12 = RiseOrSet.Hour24 % 12;
				if (RiseOrSet.Hour24<12) RiseOrSet.AMPM = AM; else RiseOrSet.AMPM = PM;
				RiseOrSet.Minute = (int)(M1);
				// The rounded time as a day fraction; 6:30 gives 0.2708.
				double moonriseset=(H1+M1/60)/24;
				RiseOrSet.Azimuth = (int)(az);
				RiseOrSet.String24 = (RiseOrSet.Hour24<10 ? "0" : "") + String.valueOf(RiseOrSet.Hour24) + ":";
				RiseOrSet.String24 = RiseOrSet.String24 + (RiseOrSet.Minute<10 ? "0" : "") + String.valueOf(RiseOrSet.Minute);
				RiseOrSet.String12 = (RiseOrSet.Hour12<10 ? "0" : "") + String.valueOf(RiseOrSet.Hour12) + ":";
				RiseOrSet.String12 = RiseOrSet.String12 + (RiseOrSet.Minute<10 ? "0" : "") + String.valueOf(RiseOrSet.Minute) + " ";
				RiseOrSet.String12 = RiseOrSet.String12 + (RiseOrSet.AMPM == AM ? "AM" : "PM");
				// Only the first rise and the first set are stored, because Has becomes true on
				// the first copy.
				if (riseFond && !Moonrise.Has) {
					moonrise1day = moonriseset;
					Moonrise.Copy(RiseOrSet);
					MoonriseMoonset.Rise = JulianDayFromGregorianDate(yyyy, mm, dd, RiseOrSet.Hour24, RiseOrSet.Minute, 0);
					MoonriseMoonset.RiseAzimuth = RiseOrSet.Azimuth;
				}
				if (setFond && !Moonset.Has) {
					moonset1day = moonriseset;
					Moonset.Copy(RiseOrSet);
					MoonriseMoonset.Set = JulianDayFromGregorianDate(yyyy, mm, dd, RiseOrSet.Hour24, RiseOrSet.Minute, 0);
					MoonriseMoonset.SetAzimuth = RiseOrSet.Azimuth;
				}
			}
		}
		// The end-of-hour values become the next hour's start.
		ra0=ra2;
		dec0=dec2;
		v0=v2;
	}

	// With no crossing all day, the sign at the last hour decides: below gives -3, above gives -2,
	// matching the sun's flags.
	if (!riseFond && !setFond) {
		if (v2 < 0) PRINT = PRINT + DownAllDayMsg;
		if (v2 > 0) PRINT = PRINT + UpAllDayMsg;
		if (v2 < 0) {moonset1day = -3; moonrise1day = -3;}
		if (v2 > 0) {moonset1day = -2; moonrise1day = -2;}
	}
	else {
		if (!riseFond) PRINT = PRINT + NoRiseMsg;
		if (!setFond) PRINT = PRINT + NoSetMsg;
	}
}

private static void MoonRiseSetOrigGood(double Lat, double Lon, double Tz, int yyyy, int mm, int dd) {
	//same algorithm as MoonriseMoonset, but only builds the PRINT text
	PRINT = String.format("%d/%d/%d", mm, dd, yyyy);
	String SetAtMsg = " MOONSET AT";
	String RiseAtMsg = " MOONRISE AT";
	String NoRiseMsg = " NO MOONRISE THIS DATE";
	String NoSetMsg = " NO MOONSET THIS DATE";
	String DownAllDayMsg = " MOON DOWN ALL DAY";
	String UpAllDayMsg = " MOON UP ALL DAY";
	double pi = 3.14159265;
	double pi2=2*pi;
	double deg2rad = pi/180;				// Degrees-to-radians multiplier
	double k1= 15*deg2rad*1.0027379;	// sidereal advance per solar hour, in radians
	double latitude = Lat;
	double lonFraction = Lon/360.0;
	// Tz is a double here, so the whole zone, including any half hour, is used without TzFraction.
	double zoneDays = -Tz/24;
	double y=yyyy;
	double m=mm;
	double z=dd;
	double greg = 1;	// Gregorian calendar correction on/off
	if (y < 1582) greg=0;
	double dayInt=INT(z);
	double f=z-dayInt-.5;
	double c=INT((m+9)/12);
	double j=-INT((c+y)*7/4);
	double j3=0;
	if (greg != 0) {
		double s=SGN(m-9);
		double a=ABS(m-9);
		j3=-INT((INT(INT(y+INT(a/7)*s)/100)+1)*3/4);
	}
	double j1=INT(275*m/9)+j+dayInt+greg*j3;
	double jd=1721027+j1+greg*2+367*y;
	if (f < 0) {f=f+1; jd=jd-1;}
	double dj2000=jd-2451545+f;			//days since J2000.0
	double st=24110.5+8640184.813*(dj2000/36525);
	st=(st+86636.6*zoneDays+lonFraction*86400)/86400;
	double TH=(st-INT(st))*360*deg2rad;		//local sidereal time at 0h, in radians
	dj2000=dj2000+zoneDays;

	//moon position at 0h, 12h and 24h
	for (int search_type = 1; search_type<=3; search_type++) {
		double LAMBDAm=0.606434+.03660110129*dj2000;
		double M=0.374897+0.03629164709*dj2000;
		double F=0.259091+.0367481952*dj2000;
		double D=0.827362+.03386319198*dj2000;
		double N=0.347343-.00014709391*dj2000;
		double Ma=0.993126+.0027377785*dj2000;
		LAMBDAm = LAMBDAm - INT(LAMBDAm);		// normalized to 0 - 1
		M = M - INT(M);
		F = F - INT(F);
		D = D - INT(D);
		N = N - INT(N);
		Ma = Ma - INT(Ma);
		LAMBDAm *=pi2;												// For cos() and sin() below
	 	M *=pi2;
	 	F *=pi2;
	 	D *=pi2;
	 	N *=pi2;
	 	Ma *=pi2;

	 	//Longitude
	 	double V=.39558*SIN(F+N);
	 	V=V+0.082*SIN(F);
	 	V=V+0.03257*SIN(M-F-N);
	 	V=V+0.01092*SIN(M+F+N);
	 	V=V+0.00666*SIN(M-F);
	 	V=V-0.00644*SIN(M+F-2*D+N);
	 	V=V-0.00331*SIN(F-2*D+N);
	 	V=V-0.00304*SIN(F-2*D);
	 	V=V-0.0024*SIN(M-F-2*D-N);
	 	V=V+0.00226*SIN(M+F);
	 	V=V-0.00108*SIN(M+F-2*D);
	 	V=V-0.00079*SIN(F-N);
	 	V=V+0.00078*SIN(F+2*D+N);
	 	double U=1-0.10828*COS(M);
	 	U=U-0.0188*COS(M-2*D);
	 	U=U-0.01479*COS(2*D);
	 	U=U+0.00181*COS(2*M-2*D);
	 	U=U-0.00147*COS(2*M);
	 	U=U-0.00105*COS(2*D-Ma);
	 	U=U-0.00075*COS(M-2*D+Ma);
	 	//Latitude
	 	double W=0.10478*SIN(M);
	 	W=W-0.04105*SIN(2*F+2*N);
	 	W=W-0.0213*SIN(M-2*D);
	 	W=W-0.01779*SIN(2*F+N);
	 	W=W+0.01774*SIN(N);
	 	W=W+0.00987*SIN(2*D);
	 	W=W-0.00338*SIN(M-2*F-2*N);
	 	W=W-0.00309*SIN(Ma);
	 	W=W-0.0019*SIN(2*F);
	 	W=W-0.00144*SIN(M+N);
	 	W=W-0.00144*SIN(M-2*F-N);
	 	W=W-0.00113*SIN(M+2*F+2*N);
	 	W=W-0.00094*SIN(M-2*D+Ma);
	 	W=W-0.00092*SIN(2*M-2*D);
	 	//RA and dec
	 	double q=(W)/SQR(U-V*V);
	 	double ra=LAMBDAm+ATN(q/(SQR(1-q*q)));
	 	q=V/SQR(U);
	 	double dec=ATN(q/(SQR(1-q*q)));
	 	double dist=SQR(U)*60.40974;
	 	moonTable[search_type][1]=ra;			//ra
	 	moonTable[search_type][2]=dec;			//dec
	 	moonTable[search_type][3]=dist;			//distance in earth radii
	 	dj2000=dj2000+0.5;
	}

	if (moonTable[2][1]<=moonTable[1][1]) moonTable[2][1]+=pi2;
	if (moonTable[3][1]<=moonTable[2][1]) moonTable[3][1]+=pi2;

	double zenith=(90.567-41.685/moonTable[2][3])*deg2rad;	//horizon with refraction, corrected for parallax
	double sinLat=SIN(latitude*deg2rad);
	double cosLat=COS(latitude*deg2rad);
	double cosZenith=COS(zenith);
	boolean riseFond = false;
	boolean setFond = false;
	double ra0=moonTable[1][1];
	double dec0=moonTable[1][2];
	double v0 = 0;
	double v2 = 0;
	for (int sk = 0; sk < 24; sk++)
	{
		double p=(sk+1)/24.0;
		//quadratic interpolation through the three tabulated positions
		double a=moonTable[2][1]-moonTable[1][1];
		double b=moonTable[3][1]-moonTable[2][1]-a;
		double ra2=moonTable[1][1]+(2*a+(2*p-1)*b)*p;
		a=moonTable[2][2]-moonTable[1][2];
		b=moonTable[3][2]-moonTable[2][2]-a;
		double dec2=moonTable[1][2]+(2*a+(2*p-1)*b)*p;
		double lst0=TH+sk*k1;
		double lst2=lst0+k1;
		if (ra2<ra0) ra2=ra2+pi2;
		double h0=lst0-ra0;
		double h2=lst2-ra2;
		double h1=(h2+h0)/2;
		double dec1=(dec2+dec0)/2;
		if (sk<=0) v0=SIN(dec0)*sinLat+COS(dec0)*cosLat*COS(h0)-cosZenith;
		v2=SIN(dec2)*sinLat+COS(dec2)*cosLat*COS(h2)-cosZenith;
		if (SGN(v0) != SGN(v2)) {
			double v1=SIN(dec1)*sinLat+COS(dec1)*cosLat*COS(h1)-cosZenith;
			double qa = 2*v2-4*v1+2*v0;
			double qb = 4*v1-3*v0-v2;
			double disc=qb*qb-4*qa*v0;
			//no crossing when the discriminant is negative
			if (disc >= 0) {
				disc=SQR(disc);
				if ((v0 < 0) && (v2 > 0)) {PRINT = PRINT + RiseAtMsg; riseFond = true;}
				if ((v0 > 0) && (v2 < 0)) {PRINT = PRINT + SetAtMsg; setFond = true;}
				double e=(-qb+disc)/(2*qa);
				if (e > 1.0 || e < 0) e=(-qb-disc)/(2*qa);
				double t3=sk+e+0;
				double H1=INT(t3);
				// Minutes are truncated here, not rounded, so 5.995 hours prints as 5:59.
				double M1=INT((t3-H1)*60);
			 	if (M1<10) PRINT = PRINT + String.format(" %2.0f:0%1.0f", H1, M1);
			 	else PRINT = PRINT + String.format(" %2.0f:%2.0f", H1, M1);
				double h7=h0+(h2-h0)*e;
				double n7=-COS(dec1)*SIN(h7);
				double d7=SIN(dec1)*cosLat-COS(dec1)*sinLat*COS(h7);
				double az=ATN(n7/d7)/deg2rad;
				if (d7 < 0)az=az+180;
				if (az < 0)az=az+360;
				if (az > 360)az=az-360;
			 	// The azimuth is printed without the whole-degree rounding used in
			 	// MoonriseMoonset.
			 	PRINT = PRINT + String.format(" AZ %5.1f", az);
			}
		}
		ra0=ra2;
		dec0=dec2;
		v0=v2;
	}
	if (riseFond && !setFond) {
		if (!riseFond) PRINT = PRINT + NoRiseMsg;
		if (!setFond) PRINT = PRINT + NoSetMsg;
	}
	else {
		if (v2 < 0) PRINT = PRINT + DownAllDayMsg;
		if (v2 > 0) PRINT = PRINT + UpAllDayMsg;
	}
}

/**
 * Narrows to float like DoubleToTime, then formats with seconds in the form ReturnType selects.
 */
public static String ToStringTime (double Val, int ReturnType) {
	float fVal = (float) Val;
	return ToStringTime(fVal, ReturnType);
}

private static String ToStringTime (float Val, int ReturnType) {
	//negative values are flags, not times
	if (Val < 0) return("-");
	float FractionOfDay = Val - ((int)(Val)); 	//eliminate the day to leave only the fraction of the day
	int Hour24 = (int)(FractionOfDay * 24);
	int Hour12 = 0;
	if (Hour24 > 11) Hour12 = Hour24-12;
	else Hour12 = Hour24;
	if (Hour12 == 0) Hour12=12;					//hour 0 is shown as 12 on the 12-hour clock
	int Minute = (int) (((FractionOfDay-(Hour24/(double)24))) * (24*60));
	int Second = (int) (((FractionOfDay-(Hour24/(double)24))-(Minute/(double)(24*60))) * (24*60*60) + 0.5); 	//round to the nearest second
	if (Second == 60) {
		if (ValToTimeRound == 0) Second = 59;
		else {
			Second = 0;
			if (Minute != 59) {
				Minute = Minute+1;
			}
			else {
				Minute = 0;
				Hour12 = (Hour12%12)+1;
				Hour24 = (Hour24+1)%(24);
			}
		}
	}
	String Hour24Str = String.valueOf(Hour24);
	if (Hour24<10) Hour24Str = " "+Hour24Str;
	String Hour12Str = String.valueOf(Hour12);
	if (Hour12<10) Hour12Str = " "+Hour12Str;
	String MinuteStr = String.valueOf(Minute);
	if (Minute<10) MinuteStr = ("0"+MinuteStr);
	String SecondStr = String.valueOf(Second);
	if (Second<10) SecondStr = "0"+SecondStr;
	String AmOrPm;
	// Uppercase AM/PM here, unlike the lowercase suffix FloatToTime stores in String12.
	if (Hour24<12) AmOrPm = "AM";
	else AmOrPm = "PM";
	String STimeReturn12 = Hour12Str+":"+MinuteStr+":"+SecondStr+AmOrPm;
	String STimeReturn24 = Hour24Str+":"+MinuteStr+":"+SecondStr;
	if (ReturnType == TIME_12) return STimeReturn12;
	else return STimeReturn24;
}

private static int DoubleTimeToIntTime (double Val) {
	float fVal = (float) Val;
	return FloatTimeToIntTime(fVal);
}

private static int FloatTimeToIntTime (float Val) {
	//packs the time of day of Val into one int; -1, -2 and -3 are passed through as flags
	if (Val == -1) return -1;
	if (Val == -2) return -2;
	if (Val == -3) return -3;
	float FractionOfDay = Val - ((int)(Val)); 	//eliminate the day to leave only the fraction of the day
	int Hour24 = (int)(FractionOfDay * 24);
	int Minute = (int) (((FractionOfDay-(Hour24/(double)24))) * (24*60));
	int Second = (int) (((FractionOfDay-(Hour24/(double)24))-(Minute/(double)(24*60))) * (24*60*60) + 0.5); 	//round to the nearest second
	if (Second == 60) {
		if (ValToTimeRound == 0) Second = 59;
		else {
			Second = 0;
			if (Minute != 59) {
				Minute = Minute+1;
			}
			else {
				Minute = 0;
				Hour24 = (Hour24+1)%(24);
			}
		}
	}
	// Decoded with v>>12 for the hour, (v>>6)&63 for the minute and v&63 for the second; 18:30:15
	// packs to ((18*64+30)*64)+15 = 75663.
	int StrInt = ((((Hour24) << 6) + (Minute)) << 6) + (Second);					//6 bits each for minute and second
	return(StrInt);
}

public static int[][] SunMoonRiseSet(float Lat, float Lon, double Tz, int yyyy, int mm, int dd) {
	// Both calls must finish before packing because they set the four day fields; Lat and Lon
	// widen to double, selecting the double overloads that handle zones below a whole hour.
	SunriseSunset(Lat, Lon, Tz, yyyy, mm, dd);
	MoonriseMoonset(Lat, Lon, Tz, yyyy, mm, dd);
	//row 0: sunrise, sunset; row 1: moonrise, moonset (packed times or negative flags)
	int[][] SunMoonRiseSetSI = new int[][] {{DoubleTimeToIntTime(sunrise1day),DoubleTimeToIntTime(sunset1day)},{DoubleTimeToIntTime(moonrise1day),DoubleTimeToIntTime(moonset1day)}};
	return(SunMoonRiseSetSI);
}

/**
 * Snapshot of one event: Has tells whether it occurred, -1 marks fields left unset after Clear,
 * and String24 and String12 hold display forms whose layout depends on whether the sun or the moon
 * code filled them.
 */
public static class Result {
	boolean Has;
	int Year;
	int Month;
	int Day;
	int Hour24;
	int Hour12;
	int AMPM;
	int Minute;
	int Second;
	int Azimuth;
	String String24;
	String String12;

void Clear() {
	Has = false;
	Year = -1;
	Month = -1;
	Day = -1;
	Hour24 = -1;
	Hour12 = -1;
	AMPM = -1;
	Minute = -1;
	// Second resets to 0, not -1; the moon search does not set it, so moon results keep 0 seconds.
	Second = 0;
	Azimuth = -1;
	String24 = "";
	String12 = "";
}

void Clear(int aYear, int aMonth, int aDay) {
	Clear();
	Year = aYear;
	Month = aMonth;
	Day = aDay;
}

/**
 * Field-by-field copy, so later changes to the scratch Result do not reach this one.
 */
void Copy(Result other)
	{
	Has = other.Has;
	Year = other.Year;
	Month = other.Month;
	Day = other.Day;
	Hour24 = other.Hour24;
	Hour12 = other.Hour12;
	AMPM = other.AMPM;
	Minute = other.Minute;
	Second = other.Second;
	Azimuth = other.Azimuth;
	String24 = other.String24;
	String12 = other.String12;
}
}

/**
 * Rise and Set are day numbers plus a day fraction, LengthOfDay is in hours, and Zenith and
 * Elevation are in degrees for local clock noon.
 */
public static class SolarData {
	double Rise;
	double Set;
	double LengthOfDay;
	double Zenith;
	double Elevation;

	void Clear() {
		Elevation = 0;
		Zenith = 0;
		LengthOfDay = 0;
		Set = 0;
		Rise = 0;
	}
}

/**
 * Rise and Set are day numbers plus hour and minute as a fraction, and azimuths are whole degrees
 * from 0 to 359; Clear zeroes them so a zero means no event was found.
 */
public static class LunarData {
	double Rise;
	double Set;
	int RiseAzimuth;
	int SetAzimuth;
void Clear() {
	SetAzimuth = 0;
	RiseAzimuth = 0;
	Rise = Set = 0;
	}
}
}
