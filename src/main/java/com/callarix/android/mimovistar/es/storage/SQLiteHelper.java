/*
 * Creates and migrates the app's SQLite database, named by DB_NAME at version DB_VERSION. onCreate
 * builds the common tables plus the residential and corporate button and banner tables in one
 * transaction, and seeds each table with fixed rows. onUpgrade moves a version 1 database to
 * version 2 by dropping and re-seeding the residential tables and adding the corporate ones. The
 * create helpers run raw SQL that throws SQLException on failure; the callers catch it, so the
 * transaction rolls back.
 */
package com.callarix.android.mimovistar.es.storage;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

	
	public static Object LOCK = new Object();
    public static String DB_NAME = "MiMovistar";
    /**
     * Passed to the superclass constructor; onUpgrade only acts on the step from 1 to 2, so
     * raising this value needs a matching branch there.
     */
    public static int DB_VERSION = 2;
	
    public SQLiteHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

	@Override
	public void onCreate(SQLiteDatabase db) {
		// All three creators share one transaction: if any statement throws,
		// setTransactionSuccessful is skipped and endTransaction in finally rolls back every table
		// made so far, and the error is only printed.
		try{
			if(db.isReadOnly())
				db = getWritableDatabase();	
			
			if(db.isOpen()){
				db.beginTransaction();
	
				createCommon(db);
				createResidential(db);
				createCorporate(db);
								
				db.setTransactionSuccessful();
			}
		}catch(SQLException e){
			e.printStackTrace();
		}finally{
			if(db.isOpen())
				db.endTransaction();
		}		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any other pair of versions is left unchanged. For 1 to 2 the residential tables are
		// rebuilt so their seed rows are reset, the corporate tables are added, and the common
		// tables are kept as they are.
		if(oldVersion == 1 && newVersion == 2){
			try{			
				db.beginTransaction();					
				deleteResidential(db);
				createResidential(db);
				createCorporate(db);
				// Reached only when every statement succeeded; otherwise the empty catch skips it
				// and endTransaction discards the partial upgrade.
				db.setTransactionSuccessful();	
			}catch(SQLException e){
				// Do Nothing
			}finally{
				db.endTransaction();
			}
		}		
	}

	private void createCommon(SQLiteDatabase db){
		db.execSQL("CREATE TABLE mimovistar_log ('id' INTEGER PRIMARY KEY  AUTOINCREMENT, 'data' TEXT DEFAULT null);");
		db.execSQL("CREATE TABLE mimovistar_trace ('id' INTEGER PRIMARY KEY  AUTOINCREMENT, 'data' TEXT DEFAULT null);");
		db.execSQL("CREATE TABLE mimovistar_home ('version' NUMERIC PRIMARY KEY  NOT NULL , 'backGroundImg' VARCHAR(500));");							
		db.execSQL("CREATE TABLE mimovistar_carrousel ('version' NUMERIC PRIMARY KEY  NOT NULL);");		
		// Seeds one row in each table with version 0.0, and an empty background image for home.
		db.execSQL("INSERT INTO mimovistar_home VALUES(0.0, '');");	
		db.execSQL("INSERT INTO mimovistar_carrousel VALUES(0.0);");
	}
		
	private void createResidential(SQLiteDatabase db){
		db.execSQL("CREATE TABLE mimovistar_buttons ('id' INTEGER PRIMARY KEY  AUTOINCREMENT , 'url' VARCHAR(500) DEFAULT null , 'img' VARCHAR(500) DEFAULT null);");	
		db.execSQL("CREATE TABLE mimovistar_banners ('id' INTEGER PRIMARY KEY  AUTOINCREMENT , 'url' VARCHAR(500) DEFAULT null , 'img' VARCHAR(500) DEFAULT null);");	
					
		// Six residential buttons, each pairing a relative path with an icon file name, get
		// AUTOINCREMENT ids in insertion order.
		db.execSQL("INSERT INTO mimovistar_buttons ('url', 'img') VALUES('/entrypoint/index/type/residential/fromhome/1','ico_accede_mimovistar.png');");	
		db.execSQL("INSERT INTO mimovistar_buttons ('url', 'img') VALUES('/contact/index/fromhome/1','ico_atencion_cliente.png');");	
		db.execSQL("INSERT INTO mimovistar_buttons ('url', 'img') VALUES('/promo/index/fromhome/1','ico_ofertas.png');");			
		db.execSQL("INSERT INTO mimovistar_buttons ('url', 'img') VALUES('/support/index/fromhome/1','ico_asistencia_tecnica.png');");			
		db.execSQL("INSERT INTO mimovistar_buttons ('url', 'img') VALUES('/store/index/fromhome/1','ico_buscador_tiendas.png');");			
		db.execSQL("INSERT INTO mimovistar_buttons ('url', 'img') VALUES('/apps/index/fromhome/1','ico_apps_movistar.png');");
		db.execSQL("INSERT INTO mimovistar_banners ('url', 'img') VALUES('/index/showpromo/promoparams/eyJsaW5rY29udHJvbGxlciI6InByaWNpbmdwbGFuIiwibGlua2FjdGlvbiI6InByaWNpbmdwbGFuZGV0YWlsIiwibGlua3BhcmFtcyI6eyJpZF9wbGFuIjoiNjA1Iiwib3JpZ2luIjoiaG9tZUJhbm5lciIsImZyb21ob21lIjoiMSJ9LCJuYW1lIjoiTW92aXN0YXIgRnVzaVx1MDBmM24gVFYgRlx1MDBmYXRib2wifQ==/fromhome/1','banner.jpg');");
	}
	
	private void deleteResidential(SQLiteDatabase db){
		// No IF EXISTS: a missing table makes this throw, and onUpgrade then rolls back the whole
		// upgrade.
		db.execSQL("DROP TABLE mimovistar_buttons");
		db.execSQL("DROP TABLE mimovistar_banners");										
	}		
	
	private void createCorporate(SQLiteDatabase db){
		db.execSQL("CREATE TABLE mimovistar_buttons_co ('id' INTEGER PRIMARY KEY  AUTOINCREMENT , 'url' VARCHAR(500) DEFAULT null , 'img' VARCHAR(500) DEFAULT null);");	
		db.execSQL("CREATE TABLE mimovistar_banners_co ('id' INTEGER PRIMARY KEY  AUTOINCREMENT , 'url' VARCHAR(500) DEFAULT null , 'img' VARCHAR(500) DEFAULT null);");	
								
		// Four corporate buttons and one banner, in the same layout as the residential tables.
		db.execSQL("INSERT INTO mimovistar_buttons_co ('url', 'img') VALUES('/entrypoint/index/type/enterprise/fromhome/1','ico_accede_mimovistar_co.png');");	
		db.execSQL("INSERT INTO mimovistar_buttons_co ('url', 'img') VALUES('/apps/indexco/fromhome/1','ico_apps_movistar_co.png');");	
		db.execSQL("INSERT INTO mimovistar_buttons_co ('url', 'img') VALUES('/promo/indexco/fromhome/1','ico_servicios_co.png');");			
		db.execSQL("INSERT INTO mimovistar_buttons_co ('url', 'img') VALUES('/news/indexco/fromhome/1','ico_noticias_co.png');");
		db.execSQL("INSERT INTO mimovistar_banners_co ('url', 'img') VALUES('/promo/information/banner/bienvenidoempresas','banner_co.jpg');");
	}
}
