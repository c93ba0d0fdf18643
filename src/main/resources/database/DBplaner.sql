-- Tables of DBplaner.mdb, run once when the program creates the file. Statements end with ';'.
CREATE TABLE usmjerenje (ID LONG PRIMARY KEY, naziv TEXT(255));
CREATE TABLE zanimanje (ID LONG PRIMARY KEY, naziv TEXT(255), usmjerenje LONG);
CREATE TABLE ucenik_zanimanje (godina LONG, ucenik LONG, razred LONG, zanimanje LONG);
CREATE TABLE razred (ID LONG PRIMARY KEY, godina LONG, naziv TEXT(100), r_godina LONG, usmjerenje LONG, nastavnik LONG, nastavnikTZK LONG);
CREATE TABLE skolska_godina (godina LONG PRIMARY KEY);
CREATE TABLE nastavnik (ID LONG PRIMARY KEY, prezime TEXT(100), ime TEXT(100), TZK YESNO, godina LONG);
CREATE TABLE godina_razreda (ID LONG PRIMARY KEY, naziv TEXT(50));
INSERT INTO godina_razreda (ID, naziv) VALUES (1, '1. razred');
INSERT INTO godina_razreda (ID, naziv) VALUES (2, '2. razred');
INSERT INTO godina_razreda (ID, naziv) VALUES (3, '3. razred');
INSERT INTO godina_razreda (ID, naziv) VALUES (4, '4. razred');
