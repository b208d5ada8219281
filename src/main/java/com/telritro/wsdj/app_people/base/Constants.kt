/*
 * Holds shared file names: the Room database name and a JSON data file.
 */
package com.telritro.wsdj.app_people.base

const val DATABASE_NAME = "people-db"

const val PLANT_DATA_FILENAME = "plants.json"
